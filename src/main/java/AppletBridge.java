import java.applet.Applet;
import java.net.Socket;

public class AppletBridge {
	public static Applet applet;
    static Socket socket;
    static String pendingText;
    static String resultText;
    static Runnable pendingTask;
    static int entryCount;
    private static String[] entryNames;
    private static byte[][] entryData;
    static int pendingCode;
    public static int mode;
    
    public static final void addResource(final String s, final byte[] data) {
        // Holds at most 50 entries; the 51st call throws ArrayIndexOutOfBoundsException, and
        // repeated names are added as new entries.
        AppletBridge.entryNames[AppletBridge.entryCount] = s;
        AppletBridge.entryData[AppletBridge.entryCount] = data;
        ++AppletBridge.entryCount;
    }
    
    public static final byte[] findResource(final String other) {
        return null;
    }
    
    public static final Socket awaitSocket(final int pendingCode) {
    	AppletBridge.pendingCode = pendingCode;
        // Polls every 100 ms until pendingCode is reset to 0 elsewhere, then returns the current
        // socket; passing 0 returns at once.
        while (AppletBridge.pendingCode != 0) {
            try {
            	Thread.sleep(100L);
            }
            catch (Exception exception) {}
        }
        return AppletBridge.socket;
    }
    
    public static final void submitTask(final Runnable pendingTask) {
    	AppletBridge.pendingTask = pendingTask;
        // When the flag is set, sleep once before the first check
        for (boolean ready = RuntimeFlags.sleepFirst == 0; !ready || AppletBridge.pendingTask != null; ready = true) {
            try {
                Thread.sleep(100L);
            }
            catch (Exception exception) {}
        }
    }
    
    public static final String submitText(final String pendingText) {
    	AppletBridge.pendingText = pendingText;
        // Returns resultText only after pendingText has been set back to null.
        for (boolean ready = RuntimeFlags.sleepFirst == 0; !ready || AppletBridge.pendingText != null; ready = true) {
            try {
                Thread.sleep(100L);
            }
            catch (Exception exception) {}
        }
        return AppletBridge.resultText;
    }
    
    static {
    	pendingTask = null;
    	pendingText = null;
        AppletBridge.entryNames = new String[50];
        AppletBridge.entryData = new byte[50][];
    }
}
