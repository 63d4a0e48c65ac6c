// Stand-in for the workbench's record of what a command did.
package javax.baja.ui;

public interface CommandArtifact {
}
