/*
 * Stand-in for the obfuscated file-download library's entry point (FileDownloader; not served):
 * q.d() is the shared instance, b(url) creates a download task.
 */
package d.a.a;

public class q {

    private static final q INSTANCE = new q();

    public static q d() {
        return INSTANCE;
    }

    public a b(String url) {
        return new a(url);
    }
}
