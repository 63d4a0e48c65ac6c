// Stand-in for the framework's call context.
package javax.baja.sys;

public interface Context {
}
