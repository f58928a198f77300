import java.applet.Applet;
import java.net.InetAddress;
import java.net.Socket;

public class AppletBridge implements Runnable {
	public static Applet applet;
    static Socket socket;
    static volatile String pendingText;
    static String resultText;
    static volatile Runnable pendingTask;
    static int entryCount;
    private static String[] entryNames;
    private static byte[][] entryData;
    static volatile int pendingPort;
    public static int mode;
    static InetAddress host;
    
    public static final void addResource(final String name, final byte[] data) {
        // Holds at most 50 entries; the 51st call throws ArrayIndexOutOfBoundsException, and
        // repeated names are added as new entries.
        AppletBridge.entryNames[AppletBridge.entryCount] = name;
        AppletBridge.entryData[AppletBridge.entryCount] = data;
        ++AppletBridge.entryCount;
    }
    
    public static final byte[] findResource(final String name) {
        for (int i = AppletBridge.entryCount - 1; i >= 0; --i) {
            if (AppletBridge.entryNames[i].equals(name)) {
                return AppletBridge.entryData[i];
            }
        }
        return null;
    }
    
    public static final Socket awaitSocket(final int pendingPort) {
    	AppletBridge.pendingPort = pendingPort;
        // Polls every 100 ms until pendingPort is reset to 0 elsewhere, then returns the current
        // socket; passing 0 returns at once.
        while (AppletBridge.pendingPort != 0) {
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
    
    public static final void start(final InetAddress host) {
        AppletBridge.host = host;
        final Thread thread = new Thread(new AppletBridge());
        thread.setDaemon(true);
        thread.start();
    }
    
    public void run() {
        while (true) {
            if (AppletBridge.pendingPort != 0) {
                AppletBridge.socket = null;
                try {
                    AppletBridge.socket = new Socket(AppletBridge.host, AppletBridge.pendingPort);
                }
                catch (Exception exception) {}
                AppletBridge.pendingPort = 0;
            }
            else if (AppletBridge.pendingTask != null) {
                new Thread(AppletBridge.pendingTask).start();
                AppletBridge.pendingTask = null;
            }
            else if (AppletBridge.pendingText != null) {
                AppletBridge.resultText = null;
                try {
                    AppletBridge.resultText = InetAddress.getByName(AppletBridge.pendingText).getHostName();
                }
                catch (Exception exception) {}
                AppletBridge.pendingText = null;
            }
            try {
                Thread.sleep(100L);
            }
            catch (Exception exception) {}
        }
    }
    
    static {
        AppletBridge.entryNames = new String[50];
        AppletBridge.entryData = new byte[50][];
    }
}
