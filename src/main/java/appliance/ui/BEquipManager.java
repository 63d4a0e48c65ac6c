/*
 * Workbench manager for appliance devices: a table of status, group, occupancy, enable,
 * temperature and an editable setpoint. The New menu is built at run time from the bog files in
 * the station's prototypes directory. Each bog's /Prototype component is wrapped in a ProtoType,
 * which creates new rows by copying that component. The Controller trims the row popup menu
 * through BApplianceProfile and opens a device's own view on double-click.
 */
package appliance.ui;

import appliance.driver.BApplianceDevice;

import javax.baja.file.BIDirectory;
import javax.baja.file.BIFile;
import javax.baja.file.FileUtil;
import javax.baja.gx.BImage;
import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.CopyHints;
import javax.baja.sys.Sys;
import javax.baja.ui.BMenu;
import javax.baja.ui.HyperlinkInfo;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.util.Array;
import javax.baja.workbench.BWbShell;
import javax.baja.workbench.component.table.ComponentTableSubject;
import javax.baja.workbench.mgr.BAbstractManager;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;

/**
 * BEquipManager
 *
 */
public class BEquipManager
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

    public static final javax.baja.sys.Type TYPE = Sys.loadType(BEquipManager.class);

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

////////////////////////////////////////////////////////////////
// ProtoType
////////////////////////////////////////////////////////////////
    static class ProtoType
        extends MgrTypeInfo
    {
        /**
         * Holds the display name shown in the New menu and the component that is copied for each
         * new instance.
         */
        ProtoType(String name, BComponent proto)
        {
            this.name = name;
            this.proto = proto;
        }

        public String getDisplayName()
        {
            return name;
        }

        public BImage getIcon()
        {
            return BImage.make(proto.getIcon());
        }

        public BComponent newInstance()
            throws Exception
        {
            // Enables swizzleHandles on the copy hints so each new instance gets its own handles
            // rather than the prototype's.
            CopyHints hints = new CopyHints();
            hints.swizzleHandles = true;
            return (BComponent) proto.newCopy(hints);
        }

        public boolean isMatchable(BComponent component)
        {
            // A row matches when its type is the prototype's type or a subtype, so prototypes that
            // share a type all match the same devices.
            return component.getType().is(proto.getType());
        }

        String name;
        BComponent proto;
    }

////////////////////////////////////////////////////////////////
// ColGroup
////////////////////////////////////////////////////////////////

    static class ColGroup
        extends MgrColumn.Prop
    {
        ColGroup()
        {
            super(BApplianceDevice.group, 3);
        }

        /**
         * Displays a device's group ord as the referenced component's display name, resolved
         * against the component the manager is showing; a null ord shows as an empty string.
         */
        public String toDisplayString(Object cell, Object val, Context cx)
        {
            BOrd ord = (BOrd) val;
            if (ord.isNull())
            {
                return "";
            }
            else
            {
                return ((BComponent) ord.get(getManager().getCurrentValue())).getDisplayName(cx);
            }
        }
    }

////////////////////////////////////////////////////////////////
// Model
////////////////////////////////////////////////////////////////

    class Model
        extends MgrModel
    {
        Model(BEquipManager manager)
        {
            super(manager);
        }

        protected String makeTableTitle()
        {
            return "Equipment";
        }

        protected MgrColumn[] makeColumns()
        {
            // Two group columns appear: groupDisplay under the title "Group", and ColGroup for the
            // group ord. Only the setpoint column is marked EDITABLE here.
            return new MgrColumn[]
            {
                new MgrColumn.Name(),
                new MgrColumn.Type(0),
                new MgrColumn.Prop(BApplianceDevice.status),
                new MgrColumn.Prop("Group", BApplianceDevice.groupDisplay, 0),
                new MgrColumn.Prop(BApplianceDevice.occupied),
                new ColGroup(),
                new MgrColumn.Prop(BApplianceDevice.enabled, 3),
                new MgrColumn.Prop(BApplianceDevice.temp),
                new MgrColumn.Prop(BApplianceDevice.setpoint, MgrColumn.EDITABLE),
            };
        }

        public javax.baja.sys.Type[] getIncludeTypes()
        {
            return new javax.baja.sys.Type[]{BApplianceDevice.TYPE,};
        }

        public MgrTypeInfo[] getNewTypes()
        {
            // one new type per prototype bog in the station's prototypes directory
            Array array = new Array(MgrTypeInfo.class);
            // The directory is resolved from the manager's current component, so it lists the
            // prototypes of the station being viewed. Each file must be a bog holding a component
            // at /Prototype; the base file name becomes the menu label, for example Vav.bog gives
            // "Vav".
            BIFile[] files = ((BIDirectory)
                    BOrd.make("file:^prototypes").get(manager.getCurrentValue())).listFiles();
            for (int i = 0; i < files.length; ++i)
            {
                BIFile file = files[i];
                try
                {
                    String name = FileUtil.getBase(file.getFileName());
                    BComponent proto = (BComponent) BOrd.make("bog:|slot:/Prototype").get((BObject) file);
                    array.add(new ProtoType(name, proto));
                }
                catch (Exception e)
                {
                    // A file that is not a usable prototype bog is logged and skipped, so one bad
                    // file does not empty the New menu.
                    System.out.println("ERROR: Not prototype bog: " + file + ": " + e);
                }
            }
            // Converts the collected entries into an array sized to the prototypes that loaded.
            return (MgrTypeInfo[]) array.trim();
        }

        final BEquipManager manager = BEquipManager.this;
    }

////////////////////////////////////////////////////////////////
// Controller
////////////////////////////////////////////////////////////////

    class Controller
        extends MgrController
    {
        Controller(BEquipManager manager)
        {
            super(manager);
        }

        public BMenu makePopup(BMgrTable table, ComponentTableSubject subject, BMenu m)
        {
            // Builds the standard popup, then passes it through BApplianceProfile.trim before
            // showing it.
            return BApplianceProfile.trim(super.makePopup(table, subject, m));
        }

        public void cellDoubleClicked(BMgrTable table, BMouseEvent e, int row, int col)
        {
            // Double-clicking a row follows a hyperlink to that device's nav ord; nothing happens
            // when the row holds no component or the view has no shell.
            BComponent obj = table.getComponentAt(row);
            BWbShell shell = manager.getWbShell();
            if (obj != null && shell != null)
                shell.hyperlink(new HyperlinkInfo(obj.getNavOrd(), e));
        }

        final BEquipManager manager = BEquipManager.this;
    }
}
