package app.core.common.model;

/**
 * One TOEFL structure menu (id, title) or one material of it (id is its nomor, menu its judul).
 */
public final class MaterialItem {
    /**
     * All fields start null and are public, so any may be null.
     */
    public String id;
    public String title;
    public String menu;
}
