public class RuntimeFlags {
    public static int sleepFirst;
}
