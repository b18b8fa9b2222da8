/*
 * Stand-in for the file-download library's task listener (not served), called on the main thread:
 * g pending (total known), h progress, b completed, d error, f paused, k warn.
 */
package d.a.a;

public abstract class i {

    protected abstract void g(a task, int soFarBytes, int totalBytes);

    protected abstract void h(a task, int soFarBytes, int totalBytes);

    protected abstract void b(a task);

    protected abstract void d(a task, Throwable e);

    protected abstract void f(a task, int soFarBytes, int totalBytes);

    protected abstract void k(a task);
}
