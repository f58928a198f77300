import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppletBridgeTest {
    @BeforeClass
    public static void start() {
        AppletBridge.start(InetAddress.getLoopbackAddress());
    }

    @Test
    public void findsNewestResourceByName() {
        AppletBridge.addResource("a", new byte[] {1});
        AppletBridge.addResource("b", new byte[] {2});
        AppletBridge.addResource("a", new byte[] {3});
        Assert.assertArrayEquals(new byte[] {3}, AppletBridge.findResource("a"));
        Assert.assertArrayEquals(new byte[] {2}, AppletBridge.findResource("b"));
        Assert.assertNull(AppletBridge.findResource("c"));
    }

    @Test
    public void opensSocketOnPort() throws Exception {
        final ServerSocket server = new ServerSocket(0);
        final int port = server.getLocalPort();
        Assert.assertEquals(port, AppletBridge.awaitSocket(port).getPort());
        server.close();
        Assert.assertNull(AppletBridge.awaitSocket(port));
    }

    @Test
    public void runsTask() throws Exception {
        final CountDownLatch latch = new CountDownLatch(1);
        AppletBridge.submitTask(latch::countDown);
        Assert.assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void looksHostUp() {
        Assert.assertEquals("localhost", AppletBridge.submitText("127.0.0.1"));
        Assert.assertNull(AppletBridge.submitText("no.such.host.invalid"));
    }
}
