// Stand-in for the workbench's transfer helper: inserts a marked value into a component.
package com.tridium.workbench.transfer;

import javax.baja.space.Mark;
import javax.baja.sys.BComponent;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;

public final class TransferUtil {
  public static CommandArtifact insert(BWidget widget, int flags, Mark mark, BComponent target, Object from, Object cx) {
    String name = mark.name;
    for (int i = 1; target.getProperty(name) != null; ++i) name = mark.name + i;
    target.add(name, mark.value);
    return null;
  }
}
