/*
 * Wraps a warning's text. DeviceEngine collects these after the rules fire.
 */
package br.unb.graco.jessteste.model;

/**
 * Instância resultante da action
 *
 */
public class Warning {

    private final String warning;
    
    public Warning(String aWarning) {
    	warning = aWarning;
    }
    
    public String getWarning() {
        return warning;
    }
    
    public String toString(){
        // A null text prints as "null" instead of throwing.
        return "" + warning;
    }
}
