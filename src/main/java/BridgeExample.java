import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;

public class BridgeExample {
    public static void main(final String[] args) throws Exception {
        AppletBridge.start(InetAddress.getLoopbackAddress());
        AppletBridge.addResource(args[0], args[1].getBytes());
        System.out.println(new String(AppletBridge.findResource(args[0])));
        System.out.println(AppletBridge.submitText(args[2]));
        System.out.println(AppletBridge.awaitSocket(Integer.parseInt(args[3])));
        final CountDownLatch done = new CountDownLatch(1);
        AppletBridge.submitTask(() -> {
            System.out.println("task ran");
            done.countDown();
        });
        done.await();
    }
}
