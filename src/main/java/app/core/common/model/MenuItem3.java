/*
 * Plain holder of strings for one list row; each setter stores its argument as given. MenuAdapter
 * reads title and titleEnglish, while HafalanAdapter reads english, title and description.
 */
package app.core.common.model;

/**
 * One row of the main menu, a vocabulary or phrase list, or the conversation chapter list.
 */
public final class MenuItem3 {
    private String id;
    private String title;
    /**
     * Second line of a main-menu row in MenuAdapter.
     */
    private String titleEnglish;
    private String categoryId;
    /**
     * When this is null, HafalanAdapter shows title as the heading instead.
     */
    private String english;
    /**
     * Second line of a HafalanAdapter row; the tests read it as a word's meaning and as a
     * chapter's English subtitle.
     */
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
