/*
 * Tests that PlayerUtils replays by creating a new player for each pass, and that once stopped,
 * even after an earlier stop before playing, no later pass replaces the player.
 */
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class PlayerUtilsTest {

    File tocado = new File("target/played.raw");

    @Test(timeout = 10000)
    public void reproduzirTocaERepete() throws InterruptedException {
        // Clearing old output first means a nonzero length can only come from this run's playback.
        tocado.delete();
        PlayerUtils musica = new PlayerUtils("tone.mp3");
        musica.reproduzir();
        while (musica.player == null || tocado.length() == 0) Thread.sleep(10);
        Object primeira = musica.player;
        // Replayed from the start: a new pass, a new player.
        while (musica.player == primeira) Thread.sleep(10);
        musica.parar();
    }

    @Test(timeout = 10000)
    public void pararSemNovaPassagem() throws InterruptedException {
        PlayerUtils musica = new PlayerUtils("tone.mp3");
        musica.parar();
        musica.reproduzir();
        while (musica.player == null) Thread.sleep(10);
        musica.parar();
        Object ultima = musica.player;
        // Gives any further pass time to replace the player before the identity check.
        Thread.sleep(1500);
        assertSame(ultima, musica.player);
    }

}
