/*
 * Checks DeviceEngine built over DemoDatabase by draining each run(id) result iterator into a list
 * and counting it. The tests pin how many warnings a device yields, and show that a repeated run
 * does not carry over warnings from earlier runs.
 */
package br.unb.graco.jessteste;

import static org.junit.Assert.*;

import br.unb.graco.jessteste.demo.DemoDatabase;
import br.unb.graco.jessteste.model.Warning;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class DeviceEngineTest {

    private final DeviceEngine engine;

    /**
     * JUnit creates a new instance for each test method, so every test starts from its own engine.
     */
    public DeviceEngineTest() throws Exception {
        engine = new DeviceEngine(new DemoDatabase());
    }

    private static List<Object> warnings(Iterator iterator) {
        List<Object> lista = new ArrayList<>();
        iterator.forEachRemaining(lista::add);
        return lista;
    }

    @Test
    public void soQualidadeRuimDaAvisoEmCadaRun() throws Exception {
        List<Object> avisos = warnings(engine.run(123));
        assertEquals(1, avisos.size());
        assertTrue(avisos.get(0) instanceof Warning);
        assertTrue(avisos.get(0).toString().contains("Fit31"));
        assertTrue(warnings(engine.run(567)).isEmpty());
        assertEquals(1, warnings(engine.run(123)).size());
    }

    @Test
    public void dispositivoDesconhecidoNaoDaAviso() throws Exception {
        assertTrue(warnings(engine.run(999)).isEmpty());
    }
}
