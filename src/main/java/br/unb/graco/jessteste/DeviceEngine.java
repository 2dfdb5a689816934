/*
 * Runs the Jess rules in qualidade.clp against one device at a time and collects the Warning
 * objects they create. The constructor loads the rules and marks working memory. Each run returns
 * to that mark, adds the device and its three string fields as facts, fires the rules and filters
 * out Warning instances.
 */
package br.unb.graco.jessteste;

import br.unb.graco.jessteste.model.Device;
import br.unb.graco.jessteste.model.Warning;

import java.util.Iterator;

import jess.Filter;
import jess.JessException;
import jess.Rete;
import jess.WorkingMemoryMarker;

/**
 * Dispara regras Jess, dado um dispositivo.
 */
public class DeviceEngine {
    
    private Rete engine;
    private WorkingMemoryMarker marker;
    private Database database;
    
    public DeviceEngine(Database aDatabase) throws JessException {
    	engine = new Rete();
        engine.reset();
        engine.batch("qualidade.clp");
        database = aDatabase;
        // The mark comes after the batch load, so each run clears facts from earlier devices but
        // keeps what the rule file asserted.
        marker = engine.mark();
    }
    
    private void loadDevice(int identificacao) throws JessException{
        Device device = database.getDevice(identificacao);
        // An identifier the database doesn't know adds no facts, so the rules fire on the marked
        // state alone.
        if (device != null) {
            engine.add(device); 
            engine.add(device.getDescricao());
            engine.add(device.getIdentificador());
            engine.add(device.getValorAtual());
        }
    }
    
    public Iterator run(int identificacao) throws JessException{
        engine.resetToMark(marker);
        loadDevice(identificacao);
        engine.run();
        return engine.getObjects(new Filter.ByClass(Warning.class));
    }
}
