import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet NurseTycoon2 in MicroEmulator without a window, as the phone would, and
 * drives it with the phone's key codes. The emulator loads the game in a class loader of its own,
 * so the game's objects are read here through reflection.
 */
public class GameHarness {
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    static Object canvas;

    static Object start() throws Exception {
        if (canvas == null) {
            Headless.main(new String[] {"--resizableDevice", "240", "320", "NurseTycoon2"});
            until(() -> MIDletBridge.getMIDletAccess() != null && MIDletBridge.getMIDletAccess().getDisplayAccess() != null
                    && MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() != null, 20000);
            canvas = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
            answerStartNotice();
        }
        return canvas;
    }

    /**
     * The host hides and shows the canvas as the MIDlet starts, at times only after the logo is
     * up: the game then asks for FIRE and reads no other key. Waits for that notice and answers it.
     */
    static void answerStartNotice() throws Exception {
        until(() -> "Logo".equals(modeName()) && i("state") == 1 && b("callBack"), 20000);
        send("keyPressed", FIRE);
        send("keyReleased", FIRE);
        until(() -> !b("callBack") && i("m_nKeyCode") == -999, 20000);
    }

    /** From the start to the main menu: sound on, the carrier logo, the title. */
    static Object toMainMenu() throws Exception {
        start();
        press(LEFT_SOFT);
        waitMode("Title");
        frames(5);
        press(FIRE);
        waitMode("MainMenu");
        return canvas;
    }

    /** From the start through main menu > Game to the world map. */
    static Object toWorldMap() throws Exception {
        toMainMenu();
        for (int n = 0; n < 3; n++) {
            frames(10);
            press(FIRE);
        }
        waitMode("WorldMap");
        return canvas;
    }

    static Class<?> cls(String name) throws Exception {
        return Class.forName(name, false, canvas.getClass().getClassLoader());
    }

    static Field field(Class<?> c, String name) throws Exception {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A field of o, or a static field where o is a Class. */
    static Object get(Object o, String name) throws Exception {
        return o instanceof Class ? field((Class<?>) o, name).get(null) : field(o.getClass(), name).get(o);
    }

    static void set(Object o, String name, Object value) throws Exception {
        if (o instanceof Class) {
            field((Class<?>) o, name).set(null, value);
        } else {
            field(o.getClass(), name).set(o, value);
        }
    }

    static int i(String name) throws Exception {
        return ((Number) get(canvas, name)).intValue();
    }

    static boolean b(String name) throws Exception {
        return (Boolean) get(canvas, name);
    }

    static Object mode() throws Exception {
        return get(canvas, "gameMode");
    }

    static String modeName() throws Exception {
        Object m = mode();
        return m == null ? null : m.getClass().getName();
    }

    static Object call(Object o, String name, Object... args) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(o, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    interface Check {
        boolean ok() throws Exception;
    }

    static void until(Check c, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!c.ok()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out in mode " + (canvas == null ? null : modeName()));
            }
            Thread.sleep(10);
        }
    }

    /** Waits until the game has switched to the mode and shows it. */
    static void waitMode(String name) throws Exception {
        until(() -> name.equals(modeName()) && i("state") == 1, 30000);
        frames(2);
    }

    /** Waits for n painted frames. */
    static void frames(int n) throws Exception {
        Class<?> c = canvas.getClass();
        int start = ((Number) get(c, "mainFrame")).intValue();
        // some screens set the frame counter back to 0
        until(() -> ((Number) get(c, "mainFrame")).intValue() >= start + n
                || ((Number) get(c, "mainFrame")).intValue() < start, 20000);
    }

    /**
     * Hands a key press or release to the canvas on the host's event thread, as the phone does:
     * so it never lands inside a paint, which clears the buffered key at its end.
     */
    static void send(String method, int key) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] thrown = new Throwable[1];
        MIDletBridge.getMIDletAccess().getDisplayAccess().getDisplay().callSerially(() -> {
            try {
                call(canvas, method, key);
            } catch (Throwable t) {
                thrown[0] = t;
            } finally {
                done.countDown();
            }
        });
        if (!done.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("the event thread took no key in mode " + modeName());
        }
        if (thrown[0] != null) {
            throw new AssertionError(thrown[0]);
        }
    }

    /** One key press, handed to the mode in the next paint, then its release. */
    static void key(int key) throws Exception {
        until(() -> i("state") == 1 && i("m_nKeyCode") == -999 && !b("SyncP"), 20000);
        send("keyPressed", key);
        until(() -> i("m_nKeyCode") == -999, 20000);
        send("keyReleased", key);
    }

    /**
     * A key, then a painted frame. In the lobby an NPC who walks up may hold out a gift in the
     * frame that reads the key: the key then only hands the gift over and opens its popup (20 to
     * 33). As a player would, the popup is closed and the key given again.
     */
    static void press(int key) throws Exception {
        Object lobby = "Lobby".equals(modeName()) ? mode() : null;
        boolean giftShown = lobby != null && isGiftPopup(lobby);
        key(key);
        frames(1);
        if (lobby != null && !giftShown && lobby == mode() && isGiftPopup(lobby)) {
            press(RIGHT_SOFT);
            press(key);
        }
    }

    static boolean isGiftPopup(Object lobby) throws Exception {
        int popup = ((Number) get(lobby, "popup")).intValue();
        return popup >= 20 && popup <= 33;
    }

    static void press(int key, int times) throws Exception {
        for (int n = 0; n < times; n++) {
            press(key);
        }
    }
}
