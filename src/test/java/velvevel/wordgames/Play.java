package velvevel.wordgames;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game on a portrait phone and plays the steps of the file that -Dplay names, one a
 * line: tap X Y, drag X1 Y1 X2 Y2 ..., spell WORD, back, wait MS, later HOURS, shot FILE.png,
 * restart. Run it with
 * mvn -q test -Dtest=Play -Dplay=steps.txt
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    @Test
    public void play() throws Exception {
        GameHost host = new GameHost().start();
        System.out.println("start: " + host.scene() + " coins=" + host.coins());
        for (String line : Files.readAllLines(Paths.get(System.getProperty("play")), StandardCharsets.UTF_8)) {
            // After trimming, a line splits on any run of whitespace.
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "tap": host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
                case "drag":
                    float[] xy = new float[w.length - 1];
                    for (int i = 1; i < w.length; i++) xy[i - 1] = Float.parseFloat(w[i]);
                    host.drag(xy);
                    break;
                case "spell":
                    if (!host.spell(w[1])) System.out.println(w[1] + ": not on the wheel, or no puzzle shows");
                    break;
                case "back": host.back(); break;
                case "later":
                    for (String posted : host.later(Integer.parseInt(w[1]))) System.out.println("notification: " + posted);
                    break;
                case "wait": host.waitMs(Integer.parseInt(w[1])); break;
                case "shot": host.shot(w[1]); break;
                case "restart": host.restart(); break;
                // Blank lines and unknown steps are skipped and print nothing.
                default: continue;
            }
            // Pages opened by the step print before the step's scene and coin count.
            for (String page : host.opened()) System.out.println("opened: " + page);
            System.out.println(line.trim() + ": " + host.scene() + " coins=" + host.coins());
        }
    }
}
