/*
 * Builds the palette group holding the note and note-attachment items, which the JSF diagram
 * palette page adds after the components group. The constructor stores a group id and the types
 * list as group data, sets the display name, and places both items in a single section. All of
 * these values are static, so every instance of the group shares the same two item objects,
 * created once when the class is initialized.
 */
package oracle.adfdt.controller.jsf2.diagram.palette;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.common.source.palette.StaticPaletteItem;
import oracle.adfdt.controller.jsf2.diagram.resources.JsfDiagramArb;
import oracle.ide.palette2.DefaultPaletteGroup;
import oracle.ide.palette2.DefaultPaletteSection;
import oracle.ide.palette2.PaletteItem;

/**
 * Annotations palette group for the JSF diagram palette page. This contains palette items used to add
 * annotations to the diagram.
 */
class JsfDiagramAnnotationsPaletteGroup
  extends DefaultPaletteGroup
{
  JsfDiagramAnnotationsPaletteGroup()
  {
    // The class name serves as the group id, so renaming or moving the class changes the id.
    setData("groupId", GROUP_ID);
    setName(NAME);
    // The list is an immutable singleton, so the same object can be handed to every group instance
    // without copying.
    setData("showForTypes", SHOW_FOR_TYPES);

    DefaultPaletteSection section = new DefaultPaletteSection();
    section.addItem(NOTE_PALETTE_ITEM);
    section.addItem(NOTE_ATTACHMENT_PALETTE_ITEM);
    addSection(section);
  }

  private static final String GROUP_ID = JsfDiagramAnnotationsPaletteGroup.class.getName();
  /**
   * The display name is read from JsfDiagramArb once, during class initialization, not per
   * instance.
   */
  private static final String NAME = JsfDiagramArb.getString(JsfDiagramArb.DIAGRAM_ANNOTATIONS_PALETTE_GROUP_NAME);
  private static final List SHOW_FOR_TYPES = Collections.singletonList("xml");
  /**
   * Each item carries the provider's PROVIDER_ID and names its handler by a class-name string, so
   * the compiler will not catch a rename of that handler.
   */
  private static final PaletteItem NOTE_PALETTE_ITEM =
          new StaticPaletteItem(
            JsfDiagramPalettePageProvider.PROVIDER_ID,
            "Note",
            JsfDiagramArb.getString(JsfDiagramArb.NOTE_PALETTE_ITEM_NAME),
            JsfDiagramArb.getString(JsfDiagramArb.NOTE_PALETTE_ITEM_DESCRIPTION),
            "annotation.png",
            "note",
            "oracle.adfdt.controller.common.diagram.palette.CreateNoteNodePaletteItemHandler",
            "f1_sfnm_cp_note_html"
          );
  private static final PaletteItem NOTE_ATTACHMENT_PALETTE_ITEM =
          new StaticPaletteItem(
            JsfDiagramPalettePageProvider.PROVIDER_ID,
            "NoteAttachment",
            JsfDiagramArb.getString(JsfDiagramArb.NOTE_ATTACHMENT_PALETTE_ITEM_NAME),
            JsfDiagramArb.getString(JsfDiagramArb.NOTE_ATTACHMENT_PALETTE_ITEM_DESCRIPTION),
            "constraintUsage.png",
            "attachment",
            "oracle.adfdt.controller.common.diagram.palette.CreateNoteAttachmentLinkPaletteItemHandler",
            "f1_sfnm_cp_attachment_html"
          );
}
