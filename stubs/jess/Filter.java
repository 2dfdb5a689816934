// Stand-in for the Jess rule engine, which no package registry serves.
package jess;

/**
 * Escolhe objetos da memória de trabalho.
 */
public interface Filter {

    public boolean accept(Object o);

    public static class ByClass implements Filter {

        private final Class<?> classe;

        public ByClass(Class<?> aClasse) {
            classe = aClasse;
        }

        public boolean accept(Object o) {
            return classe.isInstance(o);
        }
    }
}
