/*
 * Holds three sample devices in memory for the demo, keyed by identifier. The constructor fills
 * the map once through createDevices. getDevice boxes the int to match the Integer keys and
 * returns null for an unknown identifier.
 */
package br.unb.graco.jessteste.demo;

import br.unb.graco.jessteste.Database;
import br.unb.graco.jessteste.model.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * Banco de dados simulado teste
 */
public class DemoDatabase implements Database {
    
    private Map devices;
    
    public DemoDatabase() {
        createDevices();
    }
    
    private void createDevices(){
    	devices = new HashMap();
    	
    	// The same four locals are overwritten for each device. This works because Device is built
    	// with the current values before the next block reassigns them.
    	String descricao    ="Medidor de vazão"; 
    	String identificador="Fit31"; 
    	String valorAtual   ="1700";
    	int quality = 0;
    	
    	// Integer keys 123, 567 and 666 map to the flow, temperature and level meters.
    	devices.put(new Integer(123), new Device(descricao, identificador,
                valorAtual, quality));
    	
    	descricao    ="Medidor de temperatura"; 
    	identificador="Tit31"; 
    	valorAtual   ="25.0";
    	quality = 1;
    	
    	devices.put(new Integer(567), new Device(descricao, identificador,
                valorAtual, quality));
    	
    	descricao    ="Medidor de Nível"; 
    	identificador="Lit31"; 
    	valorAtual="0.9";
    	quality = 1;
    	
    	devices.put(new Integer(666), new Device(descricao, identificador,
                valorAtual, quality));
    }
    
    public Device getDevice (int identificacao){
        return (Device) devices.get(new Integer(identificacao));
    }
}
