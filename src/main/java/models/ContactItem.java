/*
 * Holds a contact's provider id and display name, as AppUtils.getContacts reads them.
 */
package models;

public class ContactItem {
    public String id;
    public String name;

    public ContactItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
