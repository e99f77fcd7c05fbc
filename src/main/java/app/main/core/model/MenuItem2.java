package app.main.core.model;

/**
 * One row of the tenses or grammar review list: its id, its label and, for tenses, its "lok" value.
 */
public final class MenuItem2 {
    private String _ID;
    private String MENU;
    private String OPERATION;

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * TensesMenuAdapter shows this value as the row text, so a null label leaves the row blank.
     */
    public String getMENU() {
        return MENU;
    }

    public void setMENU(String MENU) {
        this.MENU = MENU;
    }

    public void setOPERATION(String OPERATION) {
        this.OPERATION = OPERATION;
    }
}
