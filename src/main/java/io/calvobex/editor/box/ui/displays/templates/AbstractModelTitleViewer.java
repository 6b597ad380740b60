/*
 * Builds a title display for a model that holds two alternative conditional blocks: a plain title,
 * or a qualified title made of a project link, a ":" separator and a module link. Each link is
 * bound to its own popover block, which holds a ProjectViewer or a ProjectModuleViewer. init
 * registers the four top-level blocks and copies references to their nested children into fields
 * on the outer class, so callers can reach every part directly. remove unregisters the four
 * blocks, and each block's unregister in turn unregisters its own children.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.components.Actionable;
import io.intino.alexandria.ui.displays.components.Block;
import io.intino.alexandria.ui.displays.components.BlockConditional;
import io.intino.alexandria.ui.displays.components.BlockPopover;
import io.intino.alexandria.ui.displays.components.OpenPopover;
import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.displays.notifiers.BlockConditionalNotifier;
import io.intino.alexandria.ui.displays.notifiers.BlockNotifier;
import io.intino.alexandria.ui.displays.notifiers.BlockPopoverNotifier;
import io.intino.alexandria.ui.displays.notifiers.OpenPopoverNotifier;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;
import io.calvobex.editor.box.EditorBox;

/**
 * Box type B must in practice be an EditorBox, because the popover blocks cast box() to EditorBox
 * when they create their viewers; any other box throws ClassCastException there.
 */
public abstract class AbstractModelTitleViewer<B extends Box> extends Template<TemplateNotifier, Void, B> {
	public SimpleTitleBlock simpleTitleBlock;
	/**
	 * The fields from here down are shortcuts to components owned by the nested blocks and are
	 * filled by init or initConditional, not created by this class.
	 */
	public SimpleTitleBlock.Title title;
	public QualifiedTitleBlock qualifiedTitleBlock;
	public QualifiedTitleBlock.Project project;
	public QualifiedTitleBlock.Separator separator;
	public QualifiedTitleBlock.Module module;
	public ProjectBlock projectBlock;
	public ProjectViewer projectViewer;
	public ModuleBlock moduleBlock;
	public ModuleBlock.ModuleBlockHeader moduleBlockHeader;
	public ModuleBlock.ModuleBlockHeader.ModuleBlockTitle moduleBlockTitle;
	public ProjectModuleViewer moduleViewer;

	public AbstractModelTitleViewer(B box) {
		super(box);
		this.id("modelTitleViewer");
	}

	public void init() {
		super.init();
		// Each child is created only if its field is still null, so a field set earlier is kept
		// and is not registered a second time.
		if (simpleTitleBlock == null) simpleTitleBlock = register(new SimpleTitleBlock(box()).id("a_756721466").owner(this));
		if (simpleTitleBlock != null) title = simpleTitleBlock.title;
		if (qualifiedTitleBlock == null) qualifiedTitleBlock = register(new QualifiedTitleBlock(box()).id("a366836242").owner(this));
		if (qualifiedTitleBlock != null) project = qualifiedTitleBlock.project;
		if (qualifiedTitleBlock != null) separator = qualifiedTitleBlock.separator;
		if (qualifiedTitleBlock != null) module = qualifiedTitleBlock.module;
		if (projectBlock == null) projectBlock = register(new ProjectBlock(box()).id("a295006419").owner(this));
		// ProjectBlock.init has already set both its own and the outer projectViewer during
		// register, so this assignment stores the same reference again.
		if (projectBlock != null) projectViewer = projectBlock.projectViewer;
		if (moduleBlock == null) moduleBlock = register(new ModuleBlock(box()).id("a_964658750").owner(this));
		if (moduleBlock != null) moduleBlockHeader = moduleBlock.moduleBlockHeader;
		// moduleBlockTitle is created in ModuleBlockHeader.init, which register has already run.
		if (moduleBlockHeader != null) moduleBlockTitle = moduleBlock.moduleBlockHeader.moduleBlockTitle;
		// As with projectViewer, ModuleBlock.init has already set the outer moduleViewer, so this
		// reads back the same object.
		if (moduleBlock != null) moduleViewer = moduleBlock.moduleViewer;
		// For a qualifiedTitleBlock just created above these fields are still null, so nothing is
		// bound here; binding then happens in initConditional.
		if (project != null) project.bindTo(projectBlock);
		if (module != null) module.bindTo(moduleBlock);
	}

	/**
	 * Only the top-level blocks are unregistered here; their nested texts, links and viewers are
	 * unregistered through each block's own unregister.
	 */
	public void remove() {
		super.remove();
		if (simpleTitleBlock != null) simpleTitleBlock.unregister();
		if (qualifiedTitleBlock != null) qualifiedTitleBlock.unregister();
		if (projectBlock != null) projectBlock.unregister();
		if (moduleBlock != null) moduleBlock.unregister();
	}

	public class SimpleTitleBlock extends BlockConditional<BlockConditionalNotifier, B> {
		public Title title;

		public SimpleTitleBlock(B box) {super(box);}

		/**
		 * Creates the block's children in initConditional rather than in init, which is why init
		 * sees title as null for a newly created block.
		 */
		public void initConditional() {
			super.init();
			if (title == null) title = register(new Title(box()).id("a172339615").owner(AbstractModelTitleViewer.this));
			// Uses the outer simpleTitleBlock field rather than this, so it relies on init having
			// assigned that field to this block first; the outer title is filled here because init
			// finds it still null for a block it has just created.
			if (AbstractModelTitleViewer.this.title == null) AbstractModelTitleViewer.this.title = simpleTitleBlock.title;
		}

		public void unregister() {
			super.unregister();
			if (title != null) title.unregister();
		}

		public class Title extends Text<TextNotifier, B> {
			public Title(B box) {super(box);}

			public void init() {super.init();}

			public void unregister() {super.unregister();}
		}
	}

	public class QualifiedTitleBlock extends BlockConditional<BlockConditionalNotifier, B> {
		public Project project;
		public Separator separator;
		public Module module;

		public QualifiedTitleBlock(B box) {super(box);}

		/**
		 * Builds the project, separator and module parts in that order, publishes each to the
		 * outer fields if those are still empty, and binds each link to its popover block.
		 */
		public void initConditional() {
			super.init();
			if (project == null) project = register(new Project(box()).id("a1823685100").owner(AbstractModelTitleViewer.this));
			if (separator == null) separator = register(new Separator(box()).id("a1506349723").owner(AbstractModelTitleViewer.this));
			if (module == null) module = register(new Module(box()).id("a108400953").owner(AbstractModelTitleViewer.this));
			// Like the simple block, this reads through the outer qualifiedTitleBlock field, so
			// init must have assigned that field to this block before this runs.
			if (AbstractModelTitleViewer.this.project == null) AbstractModelTitleViewer.this.project = qualifiedTitleBlock.project;
			// projectBlock here is the outer field, so the binding depends on init having already
			// registered the project popover.
			if (project != null) project.bindTo(projectBlock);
			if (AbstractModelTitleViewer.this.separator == null) AbstractModelTitleViewer.this.separator = qualifiedTitleBlock.separator;
			if (AbstractModelTitleViewer.this.module == null) AbstractModelTitleViewer.this.module = qualifiedTitleBlock.module;
			if (module != null) module.bindTo(moduleBlock);
		}

		public void unregister() {
			super.unregister();
			if (project != null) project.unregister();
			if (separator != null) separator.unregister();
			if (module != null) module.unregister();
		}

		public class Project extends OpenPopover<OpenPopoverNotifier, B> {
			public Project(B box) {
				super(box);
				// The link starts with an empty title, so it shows no text until some other code
				// sets one.
				this._title("");
				// valueOf turns the name into the enum constant and throws
				// IllegalArgumentException if no constant has that name.
				this._mode(Actionable.Mode.valueOf("Link"));
				this._triggerEvent(io.intino.alexandria.ui.displays.components.OpenPopover.TriggerEvent.MouseClick);
			}

			public void init() {super.init();}

			public void unregister() {super.unregister();}
		}

		public class Separator extends Text<TextNotifier, B> {
			public Separator(B box) {
				super(box);
				// Fixed text placed between the project and module links, so a qualified title
				// reads as project, ":", module.
				this._value(":");
			}

			public void init() {super.init();}

			public void unregister() {super.unregister();}
		}

		public class Module extends OpenPopover<OpenPopoverNotifier, B> {
			public Module(B box) {
				super(box);
				this._title("");
				this._mode(Actionable.Mode.valueOf("Link"));
				this._triggerEvent(io.intino.alexandria.ui.displays.components.OpenPopover.TriggerEvent.MouseClick);
			}

			public void init() {super.init();}

			public void unregister() {super.unregister();}
		}
	}

	public class ProjectBlock extends BlockPopover<BlockPopoverNotifier, B> {
		public ProjectViewer projectViewer;

		public ProjectBlock(B box) {super(box);}

		public void init() {
			super.init();
			// The chained assignment stores the new viewer in both this block's field and the
			// outer projectViewer at once.
			if (projectViewer == null) projectViewer = AbstractModelTitleViewer.this.projectViewer = register(new ProjectViewer((EditorBox) box()).id("a_1063794657"));
		}

		public void unregister() {
			super.unregister();
			if (projectViewer != null) projectViewer.unregister();
		}
	}

	public class ModuleBlock extends BlockPopover<BlockPopoverNotifier, B> {
		public ModuleBlockHeader moduleBlockHeader;
		public ProjectModuleViewer moduleViewer;

		public ModuleBlock(B box) {super(box);}

		public void init() {
			super.init();
			if (moduleBlockHeader == null) moduleBlockHeader = register(new ModuleBlockHeader(box()).id("a595489329").owner(AbstractModelTitleViewer.this));
			// Registered after the header, and like ProjectBlock it stores the viewer in both the
			// block's field and the outer moduleViewer.
			if (moduleViewer == null) moduleViewer = AbstractModelTitleViewer.this.moduleViewer = register(new ProjectModuleViewer((EditorBox) box()).id("a_1697734917"));
		}

		public void unregister() {
			super.unregister();
			// Unregisters the header first, then the viewer; the header's own unregister takes
			// down moduleBlockTitle.
			if (moduleBlockHeader != null) moduleBlockHeader.unregister();
			if (moduleViewer != null) moduleViewer.unregister();
		}

		public class ModuleBlockHeader extends Block<BlockNotifier, B> {
			public ModuleBlockTitle moduleBlockTitle;

			public ModuleBlockHeader(B box) {super(box);}

			public void init() {
				super.init();
				// This runs inside ModuleBlock.init's register call, so moduleBlockTitle exists
				// before the outer init reads it.
				if (moduleBlockTitle == null) moduleBlockTitle = register(new ModuleBlockTitle(box()).id("a196747685").owner(AbstractModelTitleViewer.this));
			}

			public void unregister() {
				super.unregister();
				if (moduleBlockTitle != null) moduleBlockTitle.unregister();
			}

			public class ModuleBlockTitle extends Text<TextNotifier, B> {
				public ModuleBlockTitle(B box) {super(box);}

				public void init() {super.init();}

				public void unregister() {super.unregister();}
			}
		}
	}
}
