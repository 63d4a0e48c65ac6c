// Stand-in for the workbench's widget.
package javax.baja.ui;

import javax.baja.sys.BObject;

public abstract class BWidget extends BObject {
}
