/**
 * Plays the file named by the first argument for three seconds, then stops and exits.
 */
public class Exemplo {

    public static void main(String[] args) throws InterruptedException {
        PlayerUtils musica = new PlayerUtils(args[0]);
        musica.reproduzir();
        Thread.sleep(3000);
        musica.parar();
        System.exit(0);
    }

}
