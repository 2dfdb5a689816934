/*
 * Runs Demo.main with System.out redirected to a UTF-8 buffer and checks the printed report:
 * device 123 gets the Fit31 poor-quality line exactly once, and device 666 still gets its heading.
 */
package br.unb.graco.jessteste.demo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DemoTest {

    @Test
    public void imprimeOAvisoSoDoDispositivo123() throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida, true, "UTF-8"));
        try {
            Demo.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        // Line endings are normalised to \n so the expected multi-line block matches on any
        // platform.
        String texto = saida.toString("UTF-8").replace(System.lineSeparator(), "\n");
        assertTrue(texto.contains("Warnings for device 123:\n   Fit31 - Medidor de vazão: qualidade ruim\n"));
        assertEquals(texto.indexOf("qualidade ruim"), texto.lastIndexOf("qualidade ruim"));
        assertTrue(texto.contains("Warnings for device 666:"));
    }
}
