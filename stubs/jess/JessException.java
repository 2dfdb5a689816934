// Stand-in for the Jess rule engine, which no package registry serves.
package jess;

/**
 * Erro do motor de regras.
 */
public class JessException extends Exception {

    public JessException(String message) {
        super(message);
    }
}
