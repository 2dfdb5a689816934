/*
 * Prints the fields of three sample devices and the warnings the rule engine reports for each. One
 * engine is shared across the calls.
 */
package br.unb.graco.jessteste.demo;

import br.unb.graco.jessteste.DeviceEngine;

import java.util.Iterator;

import jess.JessException;

/**
 * Demonstração de uso do sistema.
 */
public class Demo {

	public static void main(String[] args) {
		try {
            DemoDatabase db = new DemoDatabase();
            DeviceEngine engine = new DeviceEngine(db);
            // 123, 567 and 666 are the three identifiers DemoDatabase creates.
            processDevice(db, engine, 123);
            processDevice(db, engine, 567);
            processDevice(db, engine, 666);
			
        } catch (JessException e) {
            e.printStackTrace();
        }
	}
	
	private static void processDevice(DemoDatabase db, DeviceEngine engine,
			int identificacao) throws JessException{
        
		System.out.println("Items for device " + identificacao + ":");
		// Each field reads the device again from the database rather than holding one reference.
		System.out.println("\tDescrição: " + db.getDevice(identificacao).getDescricao());
		System.out.println("\tIdentificador: " + db.getDevice(identificacao).getIdentificador());
        System.out.println("\tValor Atual: " + db.getDevice(identificacao).getValorAtual());
        System.out.println("\tQualidade: " + db.getDevice(identificacao).getQuality());
        
        // run first resets the engine to its mark, so warnings from the previous device do not
        // carry over into this list.
        Iterator warning = engine.run(identificacao);
        System.out.println("Warnings for device " + identificacao + ":");
		while (warning.hasNext()) {
			System.out.println("   " + warning.next());
		}
		// Prints the exhausted iterator object itself, not another warning.
		System.out.println("   " + warning);
		System.out.println();
    }

}
