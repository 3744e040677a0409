// SDK helper missing from unnamed/: a resource the after-call screen holds and releases when it is
// destroyed.
package unnamed;

public interface ReleasableResource {
    void release();
}
