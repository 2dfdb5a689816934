/*
 * Read-only device record with a description, a tag, the current reading as text and an integer
 * quality. DeviceEngine adds it and each string field to Jess working memory.
 */
package br.unb.graco.jessteste.model;

/**
 * Fato Jess 
 */
public class Device {
    
    private String descricao;
    private String identificador;
    private String valorAtual;
    private int quality;
    
    public Device(String aDescricao, String aIdentificador, String aValorAtual, int aQuality) {
        descricao = aDescricao;
        identificador = aIdentificador;
        valorAtual = aValorAtual;
        quality = aQuality;
        }
    
    public String getDescricao() {
        return descricao;
    }
    
    public String getIdentificador() {
        return identificador;
    }
    
    /**
     * The reading stays as text, e.g. "1700" or "25.0".
     */
    public String getValorAtual(){
        return valorAtual;
    }
    
    public int getQuality(){
    	return quality;
    }
}
