// Stand-in for the workbench's manager controller: a manager's commands, its popup menu and its New.
package javax.baja.workbench.mgr;

import com.tridium.workbench.transfer.TransferUtil;
import java.util.Arrays;
import javax.baja.space.Mark;
import javax.baja.sys.BComponent;
import javax.baja.ui.BMenu;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.util.Lexicon;
import javax.baja.workbench.component.table.ComponentTableSubject;

public class MgrController {
  static final int POPUP = 8;

  private final BAbstractManager manager;
  private final MgrCommand newCommand;
  private IMgrCommand[] commands;
  public final MgrCommand edit;

  public MgrController(BAbstractManager manager) {
    this.manager = manager;
    newCommand = new MgrCommand(manager, null, "new");
    edit = new MgrCommand(manager, null, "edit");
  }

  protected IMgrCommand[] makeCommands() { return new IMgrCommand[] {newCommand, edit}; }

  public IMgrCommand[] getCommands() {
    if (commands == null) commands = makeCommands();
    return commands;
  }

  protected IMgrCommand[] append(IMgrCommand[] a, IMgrCommand[] b) {
    IMgrCommand[] all = Arrays.copyOf(a, a.length + b.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }

  public BMenu makePopup(BMgrTable table, ComponentTableSubject subject, BMenu menu) {
    menu.items.add(BMenu.SEPARATOR);
    for (IMgrCommand c : getCommands())
      if ((c.getFlags() & POPUP) != 0) menu.items.add(c);
    return menu;
  }

  /**
   * An empty body in this stub, so a double-click does nothing; the framework's controller opens
   * the edit command for the clicked row.
   */
  public void cellDoubleClicked(BMgrTable table, BMouseEvent e, int row, int col) {}

  public CommandArtifact doNew(MgrTypeInfo type) throws Exception {
    BComponent c = manager.getModel().newInstance(type);
    return TransferUtil.insert(manager, 0, new Mark(c, type.getDisplayName()), manager.getCurrentValue().asComponent(), null, null);
  }

  public interface IMgrCommand {
    int getFlags();
  }

  public static class MgrCommand implements IMgrCommand {
    private final String key;
    private int flags = 15;

    public MgrCommand(BWidget owner, Lexicon lexicon, String key) { this.key = key; }

    public void setFlags(int flags) { this.flags = flags; }

    public int getFlags() { return flags; }

    public CommandArtifact doInvoke() throws Exception { return null; }

    public String toString() { return key; }
  }
}
