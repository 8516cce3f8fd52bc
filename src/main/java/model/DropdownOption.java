package model;

/** An option of a dropdown menu: the label it shows and the value it stands for. */
public final class DropdownOption {
    private final String label;
    private final String value;

    public DropdownOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
