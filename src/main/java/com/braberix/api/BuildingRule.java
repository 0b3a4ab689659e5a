package com.braberix.api;

/**
 * A field to write into a frame: its rule and its value. See {@link EftCommandParser#magicBuilder}.
 */
final class BuildingRule {
    private final ParsingRule rule;
    private final Object data;

    /**
     * @param rule    the field
     * @param data    its value; an index field takes none, its value is the length of the next field
     * @param isField true for the fields of the frame's layout, false for its XML data
     */
    BuildingRule(ParsingRule rule, Object data, boolean isField) {
        this.rule = rule;
        this.data = data;
    }

    ParsingRule getRule() {
        return rule;
    }

    Object getData() {
        return data;
    }
}
