// Stand-in for the Jess rule engine, which no package registry serves.
package jess;

/**
 * Quantos objetos a memória de trabalho tinha quando foi marcada.
 */
public class WorkingMemoryMarker {

    final int size;

    WorkingMemoryMarker(int aSize) {
        size = aSize;
    }
}
