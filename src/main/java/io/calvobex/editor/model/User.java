package io.calvobex.editor.model;

/**
 * A user of the editor, the item that UserItem and CollaboratorSelectorItem rows show.
 */
public class User {
}
