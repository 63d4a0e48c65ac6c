// Stand-in for the workbench's mouse event.
package javax.baja.ui.event;

public class BMouseEvent {
}
