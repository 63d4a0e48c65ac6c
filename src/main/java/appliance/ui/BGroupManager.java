/*
 * Workbench manager for the group tree: it lists groups and group folders with their name,
 * schedule summary and average temperature. New creates only BGroup components, and an extra New
 * Folder command inserts a BGroupFolder named "SubGroup" into the folder being viewed. The
 * Controller adds that command ahead of the inherited ones and clears the edit command's flags. It
 * also trims popup menus through BApplianceProfile and opens a row's own view on double-click.
 */
package appliance.ui;

import appliance.BGroup;
import appliance.BGroupFolder;

import com.tridium.workbench.transfer.TransferUtil;

import javax.baja.space.Mark;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.ui.BMenu;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.util.Lexicon;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.component.table.ComponentTableSubject;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * BGroupManager
 *
 */
public class BGroupManager
  extends BAbstractManager
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

  /*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  /*+ ------------ END BAJA AUTO GENERATED CODE ------------ +*/

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final javax.baja.sys.Type TYPE = Sys.loadType(BGroupManager.class);

////////////////////////////////////////////////////////////////
// overrides
////////////////////////////////////////////////////////////////

  public javax.baja.sys.Type getType()
  {
    return TYPE;
  }

  protected MgrModel makeModel()
  {
    return new Model(this);
  }

  protected MgrController makeController()
  {
    return new Controller(this);
  }

  public CommandArtifact doNewFolder()
    throws Exception
  {
    getModel();

    // The folder currently shown in the manager becomes the parent of the new subfolder.
    BComponent folder = (BComponent)getCurrentValue();
    BGroupFolder newFolder = new BGroupFolder();
    // TransferUtil.insert places the new folder under the current folder, and its CommandArtifact
    // is returned to the command that invoked it.
    return TransferUtil.insert(this,
      16, new Mark(newFolder, "SubGroup"),
      folder, null, null);
  }

////////////////////////////////////////////////////////////////
// Model
////////////////////////////////////////////////////////////////

  class Model
    extends MgrModel
  {
    Model(BGroupManager manager) { super(manager); }

    protected String makeTableTitle() { return "Groups"; }

    protected MgrColumn[] makeColumns()
    {
      return new MgrColumn[]
      {
        new MgrColumn.Name(),
        new MgrColumn("Schedule")
        {
          public final Object get(Object row)
          {
            // Folder rows have no schedule, so they show an empty cell instead of failing the
            // cast.
            if (!(row instanceof BGroup)) return "";
            return ((BGroup)row).scheduleToString();
          }
        },
        new MgrColumn.Prop(BGroup.averageTemp),
      };
    }

    /**
     * Subscribes two levels deep so the schedule and average temperature of nested rows stay
     * current.
     */
    public int getSubscribeDepth() { return 2; }

    public javax.baja.sys.Type[] getIncludeTypes()
    {
      // Both groups and folders are listed, but getNewTypes offers only BGroup; folders are
      // created through the NewFolder command.
      return new javax.baja.sys.Type[] { BGroup.TYPE, BGroupFolder.TYPE };
    }

    public MgrTypeInfo[] getNewTypes()
    {
      return MgrTypeInfo.makeArray(BGroup.TYPE);
    }
  }

////////////////////////////////////////////////////////////////
// Controller
////////////////////////////////////////////////////////////////

  class Controller
    extends MgrController
  {
    Controller(BGroupManager manager)
    {
      super(manager);
      // Clears the flags of the inherited edit command and gives the new folder command its own
      // flags, which decide where each command is offered.
      edit.setFlags(0);
      newFolder = new NewFolder(manager);
      newFolder.setFlags(15);
    }

    protected IMgrCommand[] makeCommands()
    {
      // Puts New Folder first, ahead of the inherited manager commands.
      return append(new IMgrCommand[] { newFolder }, super.makeCommands());
    }

    public void cellDoubleClicked(BMgrTable table, BMouseEvent e, int row, int col)
    {
      BComponent obj = table.getComponentAt(row);
      BWbShell shell = manager.getWbShell();
      // Same double-click behaviour as the equipment manager: it opens the row's component when a
      // component and a shell are both present.
      if (obj != null && shell != null)
        shell.hyperlink(new HyperlinkInfo(obj.getNavOrd(), e));
    }

    public BMenu makePopup(BMgrTable table, ComponentTableSubject subject, BMenu m)
    {
      return BApplianceProfile.trim(super.makePopup(table, subject, m));
    }

    MgrController.MgrCommand newFolder;
    final BGroupManager manager = BGroupManager.this;
  }

////////////////////////////////////////////////////////////////
// NewFolder
////////////////////////////////////////////////////////////////

  class NewFolder
    extends MgrController.MgrCommand
  {
    NewFolder(BWidget owner) { super(owner, Lexicon.make("workbench"), "newFolder"); }

    /**
     * Delegates to the enclosing manager so folder creation uses its current value and transfer
     * context.
     */
    public CommandArtifact doInvoke() throws Exception { return manager.doNewFolder(); }

    final BGroupManager manager = BGroupManager.this;
  }

}
