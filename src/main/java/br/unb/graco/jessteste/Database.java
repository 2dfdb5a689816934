/*
 * Looks up a device by numeric identifier for the rule engine.
 */
package br.unb.graco.jessteste;

import br.unb.graco.jessteste.model.Device;

public interface Database {

    public Device getDevice(int identificacao); 

}
