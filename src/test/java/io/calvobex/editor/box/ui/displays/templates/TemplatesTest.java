/*
 * Drives the abstract templates as anonymous subclasses over one editor box. After init, each test
 * checks which fields exist, that conditional blocks build their fields only when first shown, and
 * that selector, popover and dialog actions reach the right targets.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.ui.displays.components.Actionable.Mode;
import io.calvobex.editor.box.EditorBox;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class TemplatesTest {
	private final EditorBox box = new EditorBox(Map.of("title", "Editor"));

	@Test
	void modelTitleDialogFollowsTheTypeSelectorAndEachCancelClosesItsOwnDialog() {
		AbstractModelTitleDialog<EditorBox> template = new AbstractModelTitleDialog<>(box) {};
		template.init();
		assertNotNull(template.typeSelector);
		assertNotNull(template.simpleOption);
		assertNotNull(template.save);
		assertNotNull(template.addField);
		// Both title fields live inside conditional blocks, so they stay null until a selection
		// shows their block.
		assertNull(template.titleField);
		assertNull(template.qualifiedTitleField);

		// Selecting qualifiedOption shows the qualified block, which builds its selector rows at
		// that point. The template's fields must point at those same nested displays, while
		// titleField stays null because the simple block has never been shown.
		template.typeSelector.select("qualifiedOption");
		assertTrue(template.qualifiedTitleBlock.visible());
		assertFalse(template.simpleTitleBlock.visible());
		assertTrue(template.qualifiedTitleField.readonly());
		assertNotNull(template.projectSelector);
		assertNotNull(template.moduleSelector);
		assertSame(template.qualifiedTitleBlock.qualifiedSelectors, template.qualifiedSelectors);
		assertSame(template.qualifiedSelectors.projectRow, template.projectRow);
		assertSame(template.qualifiedSelectors.moduleRow, template.moduleRow);
		assertNull(template.titleField);

		// Switching back hides the qualified block and builds the simple block on its first show.
		template.typeSelector.select("simpleOption");
		assertTrue(template.simpleTitleBlock.visible());
		assertFalse(template.qualifiedTitleBlock.visible());
		assertSame(template.simpleTitleBlock.titleField, template.titleField);

		// With both dialogs open, the test can show that each cancel button closes only its own
		// dialog: cancelButton closes dialog, and cancelButton_ closes addDialog.
		template.dialog.open();
		template.addDialog.open();
		template.cancelButton.execute();
		assertFalse(template.dialog.opened());
		assertTrue(template.addDialog.opened());
		template.cancelButton_.execute();
		assertFalse(template.addDialog.opened());
	}

	@Test
	void modelTitleViewerBindsProjectAndModuleToTheirPopoversOnceShown() {
		AbstractModelTitleViewer<EditorBox> viewer = new AbstractModelTitleViewer<>(box) {};
		viewer.init();
		assertNotNull(viewer.projectViewer);
		assertNotNull(viewer.moduleViewer);
		assertNotNull(viewer.moduleBlockTitle);
		// project is built inside the qualified title block, so it is null until that block is
		// shown.
		assertNull(viewer.project);

		viewer.qualifiedTitleBlock.show();
		// Each action must open only its own popover: after project runs, moduleBlock is still
		// closed.
		viewer.project.execute();
		assertTrue(viewer.projectBlock.opened());
		assertFalse(viewer.moduleBlock.opened());
		viewer.module.execute();
		assertTrue(viewer.moduleBlock.opened());
	}

	@Test
	void languageHelpTemplateHoldsItsThreeBlocks() {
		AbstractLanguageHelpTemplate<EditorBox> help = new AbstractLanguageHelpTemplate<>(box) {};
		help.init();
		// The order matters: the select block, then the not-created block, then the version block.
		assertEquals(List.of(help.selectVersionBlock, help.versionNotCreatedBlock, help.versionBlock), help.children());
		assertEquals("Select version on right panel to open help", help.selectVersionText.value());
		assertTrue(help.versionNotCreatedText.value().startsWith("This version of the DSL has not been defined yet."));
		assertNotNull(help.helpEditor);
		assertSame(help.versionBlock.helpEditor, help.helpEditor);
		assertEquals("Create version", help.createVersion.title());
		assertEquals(Mode.Button, help.createVersion.mode());
	}

	@Test
	void modelSettingsTemplateHasItsTitleAndEditor() {
		AbstractModelSettingsTemplate<EditorBox> settings = new AbstractModelSettingsTemplate<>(box) {};
		settings.init();
		assertEquals("Settings", settings.titleText.value());
		assertNotNull(settings.modelSettingsEditor);
		// The editor is nested in editorBlock, and the template exposes that same instance.
		assertSame(settings.editorBlock.modelSettingsEditor, settings.modelSettingsEditor);
	}

	@Test
	void exampleTemplateLinkIsInLinkMode() {
		AbstractExampleTemplate<EditorBox> example = new AbstractExampleTemplate<>(box) {};
		example.init();
		// The example link is expected to be drawn in link mode rather than as a button.
		assertEquals(Mode.Link, example.link.mode());
	}
}
