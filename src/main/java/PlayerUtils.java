import java.io.IOException;
import java.net.URL;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.advanced.AdvancedPlayer;

/**
 * Background thread that loops forever, polling estado about every 300 ms and playing the
 * classpath resource mp3 while it is TOCANDO.
 */
public class PlayerUtils extends Thread {

    /**
     * Volatile so that parar, called on another thread, sees the player that run created and can
     * close it.
     */
    volatile AdvancedPlayer player;

    private static final int PARADO = 0;
    private static final int PAUSADO = 1;
    private static final int TOCANDO = 2;

    volatile int estado = PARADO;

    String mp3;

    public PlayerUtils(String mp3){
        this.mp3 = mp3;
        System.out.println("[PlayerUtils] Iniciado");
        this.setPriority(MIN_PRIORITY);
        // The thread starts at once but stays idle until reproduzir sets TOCANDO.
        this.start();
    }

    public void run(){
        while(true){
            if (estado == TOCANDO){
                try {
                    URL url = this.getClass().getClassLoader().getResource(mp3);
                    if (url == null) throw new IOException("Não encontrado: " + mp3);
                    player = new AdvancedPlayer(url.openStream());
                    // If parar came after the check above, before this player was set, play returns at once.
                    if (estado != TOCANDO) player.close();
                    // play blocks until the stream ends or close is called; if estado is still
                    // TOCANDO afterwards, the loop reopens the resource, so the track repeats
                    // until parar.
                    player.play();
                } catch (JavaLayerException e) {
                    System.out.println("[PlayerUtils] ERRO: ");
                    e.printStackTrace();
                } catch (IOException e) {
                    System.out.println("[PlayerUtils] ERRO: ");
                    e.printStackTrace();
                }
            }
            try {               //para não usar CPU a toa, dorme de vez em quando
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void reproduzir(){
        estado = TOCANDO;
        System.out.println("[PlayerUtils] Reproduzindo: " + mp3);
    }

    public void parar(){
        // The state is set before close so that run does not start the track again once play
        // returns.
        estado = PARADO;
        if (player != null) {
            player.close();
        }
        System.out.println("[PlayerUtils] Reprodução interrompida");
    }

}
