// Stand-in for the workbench's type that a manager's New makes.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.Type;

public class MgrTypeInfo {
  private Type type;

  public static MgrTypeInfo make(BComponent c) { return makeArray(c.getType())[0]; }

  public static MgrTypeInfo[] makeArray(Type type) {
    MgrTypeInfo info = new MgrTypeInfo();
    info.type = type;
    return new MgrTypeInfo[] {info};
  }

  public String getDisplayName() { return type.getDisplayName(null); }

  public BComponent newInstance() throws Exception { return (BComponent) type.getInstance(); }
}
