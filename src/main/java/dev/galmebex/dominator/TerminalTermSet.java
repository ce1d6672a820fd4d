/*
 * Holds one terminal's provisioning snapshot and moves it to and from Thrift protocols: terminal
 * and provider references with their names, a currency list, the current term set and an optional
 * history of earlier term sets. A field counts as set only when it is non-null, so the isSet/unset
 * helpers, equals, hashCode, compareTo, toString and both serializers all rest on the same null
 * checks. read and write hand off to scheme(), which picks either the field-tagged standard scheme
 * or the positional tuple scheme from the protocol. Six fields are required and checked by
 * validate(), which the standard scheme calls after reading and before writing; term_set_history
 * is the only optional field.
 */
package dev.galmebex.dominator;

import dev.galmebex.damsel.domain.ProviderRef;
import dev.galmebex.damsel.domain.ProvisionTermSet;
import dev.galmebex.damsel.domain.TerminalRef;

import java.util.List;

import org.apache.thrift.annotation.Nullable;

/**
 * Suppresses warnings from the unchecked List casts in setFieldValue and the generic cast inside
 * scheme().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class TerminalTermSet implements org.apache.thrift.TBase<TerminalTermSet, TerminalTermSet._Fields>,
        java.io.Serializable, Cloneable, Comparable<TerminalTermSet> {
    // Struct descriptor passed to writeStructBegin by the standard writer.
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "TerminalTermSet");

    // Each descriptor pairs a wire id with a wire type, and the standard writer emits it before
    // the value. The ids must agree with the case labels in the standard reader and with _Fields,
    // or written data is read into the wrong field or skipped.
    private static final org.apache.thrift.protocol.TField TERMINAL_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField("terminal_id", org.apache.thrift.protocol.TType.STRUCT, (short) 1);
    private static final org.apache.thrift.protocol.TField TERMINAL_NAME_FIELD_DESC =
            new org.apache.thrift.protocol.TField("terminal_name", org.apache.thrift.protocol.TType.STRING,
                    (short) 2);
    private static final org.apache.thrift.protocol.TField PROVIDER_ID_FIELD_DESC =
            new org.apache.thrift.protocol.TField("provider_id", org.apache.thrift.protocol.TType.STRUCT, (short) 3);
    private static final org.apache.thrift.protocol.TField PROVIDER_NAME_FIELD_DESC =
            new org.apache.thrift.protocol.TField("provider_name", org.apache.thrift.protocol.TType.STRING,
                    (short) 4);
    // Declared as LIST; the element type, STRING, goes separately into the list header that the
    // standard writer emits.
    private static final org.apache.thrift.protocol.TField CURRENCIES_FIELD_DESC =
            new org.apache.thrift.protocol.TField("currencies", org.apache.thrift.protocol.TType.LIST, (short) 5);
    private static final org.apache.thrift.protocol.TField CURRENT_TERM_SET_FIELD_DESC =
            new org.apache.thrift.protocol.TField("current_term_set", org.apache.thrift.protocol.TType.STRUCT,
                    (short) 6);
    private static final org.apache.thrift.protocol.TField TERM_SET_HISTORY_FIELD_DESC =
            new org.apache.thrift.protocol.TField("term_set_history", org.apache.thrift.protocol.TType.LIST,
                    (short) 7);

    // One factory per encoding; scheme() chooses between them on every read and write, and each
    // getScheme call returns a new scheme object.
    private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY =
            new TerminalTermSetStandardSchemeFactory();
    private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY =
            new TerminalTermSetTupleSchemeFactory();

    // Required on the wire; null means unset. The fields are public, so assigning one directly has
    // the same effect as calling its fluent setter.
    public @Nullable TerminalRef terminal_id;
    public @Nullable String terminal_name;
    public @Nullable ProviderRef provider_id;
    public @Nullable String provider_name;
    // Required; element order is kept on the wire and matters to equals and compareTo. The setters
    // and the six-argument constructor store the caller's list reference as given, so later
    // changes to that list show up here.
    public @Nullable List<String> currencies;
    public @Nullable ProvisionTermSet current_term_set;
    // The only optional field. The standard writer omits it when null, the tuple writer flags it
    // in a one-bit set, and toString prints it only when present.
    public @Nullable List<ProvisionTermSetHistory> term_set_history;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        TERMINAL_ID((short) 1, "terminal_id"),
        TERMINAL_NAME((short) 2, "terminal_name"),
        PROVIDER_ID((short) 3, "provider_id"),
        PROVIDER_NAME((short) 4, "provider_name"),
        CURRENCIES((short) 5, "currencies"),
        CURRENT_TERM_SET((short) 6, "current_term_set"),
        TERM_SET_HISTORY((short) 7, "term_set_history");

        /**
         * Name-to-constant index for findByName, filled once from each constant's wire name;
         * lookup is exact and case-sensitive.
         */
        private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<>();

        static {
            // Runs once when the enum initializes, so byName is complete before any findByName
            // call.
            for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final java.lang.String _fieldName;

        _Fields(short thriftId, java.lang.String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static @Nullable _Fields findByThriftId(int fieldId) {
            // Maps a numeric wire id to its constant. Ids outside 1..7, including 0 and negative
            // values, return null, and fieldForId passes that null on unchanged.
            switch (fieldId) {
                case 1: // TERMINAL_ID
                    return TERMINAL_ID;
                case 2: // TERMINAL_NAME
                    return TERMINAL_NAME;
                case 3: // PROVIDER_ID
                    return PROVIDER_ID;
                case 4: // PROVIDER_NAME
                    return PROVIDER_NAME;
                case 5: // CURRENCIES
                    return CURRENCIES;
                case 6: // CURRENT_TERM_SET
                    return CURRENT_TERM_SET;
                case 7: // TERM_SET_HISTORY
                    return TERM_SET_HISTORY;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException
            // instead of returning null; for example, 8 gives the message "Field 8 doesn't
            // exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new java.lang.IllegalArgumentException(
                        "Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static @Nullable _Fields findByName(java.lang.String name) {
            // Returns null for any name not indexed; only the snake_case wire names such as
            // "terminal_id" are present, so "terminalId" is not found.
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public java.lang.String getFieldName() {
            return _fieldName;
        }
    }

    // optional
    private static final _Fields[] optionals = {_Fields.TERM_SET_HISTORY};
    // Per-field requirement and type description, keyed by _Fields. It is built in the static
    // block below and wrapped read-only, so callers cannot add or replace entries.
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap walks the
        // fields in wire-id order 1 to 7.
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap =
                new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.TERMINAL_ID, new org.apache.thrift.meta_data.FieldMetaData("terminal_id",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                        TerminalRef.class)));
        tmpMap.put(_Fields.TERMINAL_NAME, new org.apache.thrift.meta_data.FieldMetaData("terminal_name",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PROVIDER_ID, new org.apache.thrift.meta_data.FieldMetaData("provider_id",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                        ProviderRef.class)));
        tmpMap.put(_Fields.PROVIDER_NAME, new org.apache.thrift.meta_data.FieldMetaData("provider_name",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.CURRENCIES, new org.apache.thrift.meta_data.FieldMetaData("currencies",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.FieldValueMetaData(
                                org.apache.thrift.protocol.TType.STRING))));
        tmpMap.put(_Fields.CURRENT_TERM_SET, new org.apache.thrift.meta_data.FieldMetaData("current_term_set",
                org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                        ProvisionTermSet.class)));
        // OPTIONAL here matches validate(), which checks only the six REQUIRED fields above and
        // never term_set_history.
        tmpMap.put(_Fields.TERM_SET_HISTORY, new org.apache.thrift.meta_data.FieldMetaData("term_set_history",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT,
                                ProvisionTermSetHistory.class))));
        // Wrapped read-only before it is published and registered.
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class in Thrift's global metadata registry, so code that
        // holds only the class object can look up its field descriptions; it runs once, at class
        // initialization.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TerminalTermSet.class, metaDataMap);
    }

    // Leaves every field null, so a fresh instance fails validate() until all six required fields
    // are assigned.
    public TerminalTermSet() {
    }

    // Sets the six required fields and leaves term_set_history unset. No argument is checked or
    // copied, so a null argument leaves that field unset and a later write fails in validate().
    public TerminalTermSet(
            TerminalRef terminal_id,
            java.lang.String terminal_name,
            ProviderRef provider_id,
            java.lang.String provider_name,
            java.util.List<java.lang.String> currencies,
            ProvisionTermSet current_term_set) {
        // Delegates to the no-argument constructor, which assigns nothing.
        this();
        this.terminal_id = terminal_id;
        this.terminal_name = terminal_name;
        this.provider_id = provider_id;
        this.provider_name = provider_name;
        this.currencies = currencies;
        this.current_term_set = current_term_set;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public TerminalTermSet(TerminalTermSet other) {
        // Each field is copied only when set, so unset fields stay null in the copy; struct-valued
        // fields go through their own copy constructors.
        if (other.isSetTerminalId()) {
            this.terminal_id = new TerminalRef(other.terminal_id);
        }
        if (other.isSetTerminalName()) {
            // Strings are immutable, so sharing the reference is enough for a deep copy.
            this.terminal_name = other.terminal_name;
        }
        if (other.isSetProviderId()) {
            this.provider_id = new ProviderRef(other.provider_id);
        }
        if (other.isSetProviderName()) {
            this.provider_name = other.provider_name;
        }
        if (other.isSetCurrencies()) {
            // A new list holding the same String elements, so adding to or removing from either
            // list no longer affects the other.
            this.currencies = new java.util.ArrayList<java.lang.String>(other.currencies);
        }
        if (other.isSetCurrentTermSet()) {
            this.current_term_set = new ProvisionTermSet(other.current_term_set);
        }
        if (other.isSetTermSetHistory()) {
            // Presized to the source length. Each history entry is copied through its own copy
            // constructor, so the copy shares no history objects with other.
            java.util.List<ProvisionTermSetHistory> __this__term_set_history =
                    new java.util.ArrayList<ProvisionTermSetHistory>(other.term_set_history.size());
            for (ProvisionTermSetHistory other_element : other.term_set_history) {
                __this__term_set_history.add(new ProvisionTermSetHistory(other_element));
            }
            this.term_set_history = __this__term_set_history;
        }
    }

    // Same as the copy constructor; no required-field check runs, so an incomplete struct is
    // copied as it is.
    public TerminalTermSet deepCopy() {
        return new TerminalTermSet(this);
    }

    @Override
    public void clear() {
        // Returns every field to unset, including the optional history, so the instance can be
        // filled again by a later read.
        this.terminal_id = null;
        this.terminal_name = null;
        this.provider_id = null;
        this.provider_name = null;
        this.currencies = null;
        this.current_term_set = null;
        this.term_set_history = null;
    }

    public @Nullable TerminalRef getTerminalId() {
        return this.terminal_id;
    }

    // Fluent setter that returns this for chaining; passing null has the same effect as
    // unsetTerminalId.
    public TerminalTermSet setTerminalId(
            @Nullable TerminalRef terminal_id) {
        this.terminal_id = terminal_id;
        return this;
    }

    public void unsetTerminalId() {
        this.terminal_id = null;
    }

    /** Returns true if field terminal_id is set (has been assigned a value) and false otherwise */
    public boolean isSetTerminalId() {
        return this.terminal_id != null;
    }

    // Only false has an effect, and it clears the field. true does nothing because presence is the
    // field being non-null; the readers call it with true right after they assign a value.
    public void setTerminalIdIsSet(boolean value) {
        if (!value) {
            this.terminal_id = null;
        }
    }

    public @Nullable java.lang.String getTerminalName() {
        return this.terminal_name;
    }

    public TerminalTermSet setTerminalName(
            @Nullable java.lang.String terminal_name) {
        this.terminal_name = terminal_name;
        return this;
    }

    public void unsetTerminalName() {
        this.terminal_name = null;
    }

    /** Returns true if field terminal_name is set (has been assigned a value) and false otherwise */
    public boolean isSetTerminalName() {
        return this.terminal_name != null;
    }

    public void setTerminalNameIsSet(boolean value) {
        if (!value) {
            this.terminal_name = null;
        }
    }

    public @Nullable ProviderRef getProviderId() {
        return this.provider_id;
    }

    public TerminalTermSet setProviderId(
            @Nullable ProviderRef provider_id) {
        this.provider_id = provider_id;
        return this;
    }

    public void unsetProviderId() {
        this.provider_id = null;
    }

    /** Returns true if field provider_id is set (has been assigned a value) and false otherwise */
    public boolean isSetProviderId() {
        return this.provider_id != null;
    }

    public void setProviderIdIsSet(boolean value) {
        if (!value) {
            this.provider_id = null;
        }
    }

    public @Nullable java.lang.String getProviderName() {
        return this.provider_name;
    }

    public TerminalTermSet setProviderName(
            @Nullable java.lang.String provider_name) {
        this.provider_name = provider_name;
        return this;
    }

    public void unsetProviderName() {
        this.provider_name = null;
    }

    /** Returns true if field provider_name is set (has been assigned a value) and false otherwise */
    public boolean isSetProviderName() {
        return this.provider_name != null;
    }

    public void setProviderNameIsSet(boolean value) {
        if (!value) {
            this.provider_name = null;
        }
    }

    public int getCurrenciesSize() {
        // An unset list and an empty list both report 0, so use isSetCurrencies to tell them
        // apart.
        return (this.currencies == null) ? 0 : this.currencies.size();
    }

    public @Nullable java.util.Iterator<java.lang.String> getCurrenciesIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before looping.
        return (this.currencies == null) ? null : this.currencies.iterator();
    }

    // Creates an ArrayList on first use, so adding one element to an unset field also makes the
    // field set. When the list came from a caller, the element is added to that caller's list.
    public void addToCurrencies(java.lang.String elem) {
        if (this.currencies == null) {
            this.currencies = new java.util.ArrayList<java.lang.String>();
        }
        this.currencies.add(elem);
    }

    public @Nullable java.util.List<java.lang.String> getCurrencies() {
        return this.currencies;
    }

    // Stores the reference without copying; pass null to unset the field.
    public TerminalTermSet setCurrencies(
            @Nullable java.util.List<java.lang.String> currencies) {
        this.currencies = currencies;
        return this;
    }

    public void unsetCurrencies() {
        this.currencies = null;
    }

    /** Returns true if field currencies is set (has been assigned a value) and false otherwise */
    public boolean isSetCurrencies() {
        return this.currencies != null;
    }

    // Same contract as setTerminalIdIsSet: true leaves the list untouched, false drops it.
    public void setCurrenciesIsSet(boolean value) {
        if (!value) {
            this.currencies = null;
        }
    }

    public @Nullable ProvisionTermSet getCurrentTermSet() {
        return this.current_term_set;
    }

    public TerminalTermSet setCurrentTermSet(
            @Nullable ProvisionTermSet current_term_set) {
        this.current_term_set = current_term_set;
        return this;
    }

    public void unsetCurrentTermSet() {
        this.current_term_set = null;
    }

    /** Returns true if field current_term_set is set (has been assigned a value) and false otherwise */
    public boolean isSetCurrentTermSet() {
        return this.current_term_set != null;
    }

    public void setCurrentTermSetIsSet(boolean value) {
        if (!value) {
            this.current_term_set = null;
        }
    }

    // Mirrors getCurrenciesSize: returns 0 both when the history is unset and when it is empty.
    public int getTermSetHistorySize() {
        return (this.term_set_history == null) ? 0 : this.term_set_history.size();
    }

    public @Nullable java.util.Iterator<ProvisionTermSetHistory> getTermSetHistoryIterator() {
        return (this.term_set_history == null) ? null : this.term_set_history.iterator();
    }

    // Creates the history list lazily, which also makes this optional field set, so later writes
    // include it.
    public void addToTermSetHistory(ProvisionTermSetHistory elem) {
        if (this.term_set_history == null) {
            this.term_set_history = new java.util.ArrayList<ProvisionTermSetHistory>();
        }
        this.term_set_history.add(elem);
    }

    public @Nullable java.util.List<ProvisionTermSetHistory> getTermSetHistory() {
        return this.term_set_history;
    }

    public TerminalTermSet setTermSetHistory(
            @Nullable java.util.List<ProvisionTermSetHistory> term_set_history) {
        this.term_set_history = term_set_history;
        return this;
    }

    public void unsetTermSetHistory() {
        this.term_set_history = null;
    }

    /** Returns true if field term_set_history is set (has been assigned a value) and false otherwise */
    public boolean isSetTermSetHistory() {
        return this.term_set_history != null;
    }

    public void setTermSetHistoryIsSet(boolean value) {
        if (!value) {
            this.term_set_history = null;
        }
    }

    // Generic setter keyed by _Fields: null unsets the field, and any other value is cast to the
    // field's type. A value of the wrong class throws ClassCastException for the struct and String
    // fields. The List casts are unchecked, so wrong element types fail only later, when elements
    // are used.
    public void setFieldValue(_Fields field, @Nullable Object value) {
        switch (field) {
            case TERMINAL_ID:
                if (value == null) {
                    unsetTerminalId();
                } else {
                    setTerminalId((TerminalRef) value);
                }
                break;

            case TERMINAL_NAME:
                if (value == null) {
                    unsetTerminalName();
                } else {
                    setTerminalName((java.lang.String) value);
                }
                break;

            case PROVIDER_ID:
                if (value == null) {
                    unsetProviderId();
                } else {
                    setProviderId((ProviderRef) value);
                }
                break;

            case PROVIDER_NAME:
                if (value == null) {
                    unsetProviderName();
                } else {
                    setProviderName((java.lang.String) value);
                }
                break;

            case CURRENCIES:
                if (value == null) {
                    unsetCurrencies();
                } else {
                    setCurrencies((java.util.List<java.lang.String>) value);
                }
                break;

            case CURRENT_TERM_SET:
                if (value == null) {
                    unsetCurrentTermSet();
                } else {
                    setCurrentTermSet((ProvisionTermSet) value);
                }
                break;

            case TERM_SET_HISTORY:
                if (value == null) {
                    unsetTermSetHistory();
                } else {
                    setTermSetHistory((java.util.List<ProvisionTermSetHistory>) value);
                }
                break;

        }
    }

    // Returns the raw field value, or null when unset. A null field argument makes the enum switch
    // throw NullPointerException before any case runs.
    public @Nullable Object getFieldValue(_Fields field) {
        switch (field) {
            case TERMINAL_ID:
                return getTerminalId();

            case TERMINAL_NAME:
                return getTerminalName();

            case PROVIDER_ID:
                return getProviderId();

            case PROVIDER_NAME:
                return getProviderName();

            case CURRENCIES:
                return getCurrencies();

            case CURRENT_TERM_SET:
                return getCurrentTermSet();

            case TERM_SET_HISTORY:
                return getTermSetHistory();

        }
        // Reached only when a _Fields constant has no case above; all seven constants are handled.
        throw new java.lang.IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new java.lang.IllegalArgumentException();
        }

        switch (field) {
            case TERMINAL_ID:
                return isSetTerminalId();
            case TERMINAL_NAME:
                return isSetTerminalName();
            case PROVIDER_ID:
                return isSetProviderId();
            case PROVIDER_NAME:
                return isSetProviderName();
            case CURRENCIES:
                return isSetCurrencies();
            case CURRENT_TERM_SET:
                return isSetCurrentTermSet();
            case TERM_SET_HISTORY:
                return isSetTermSetHistory();
        }
        throw new java.lang.IllegalStateException();
    }

    @Override
    public boolean equals(java.lang.Object that) {
        // Any object that is not a TerminalTermSet, including null, is unequal; otherwise the
        // typed overload compares field by field.
        if (that instanceof TerminalTermSet) {
            return this.equals((TerminalTermSet) that);
        }
        return false;
    }

    public boolean equals(TerminalTermSet that) {
        if (that == null) {
            return false;
        }
        // Identity shortcut taken before the per-field comparison.
        if (this == that) {
            return true;
        }

        boolean this_present_terminal_id = this.isSetTerminalId();
        boolean that_present_terminal_id = that.isSetTerminalId();
        // The same pattern repeats for every field: both unset counts as equal, only one set
        // returns false, and both set compares the values with equals.
        if (this_present_terminal_id || that_present_terminal_id) {
            if (!(this_present_terminal_id && that_present_terminal_id)) {
                return false;
            }
            if (!this.terminal_id.equals(that.terminal_id)) {
                return false;
            }
        }

        boolean this_present_terminal_name = this.isSetTerminalName();
        boolean that_present_terminal_name = that.isSetTerminalName();
        if (this_present_terminal_name || that_present_terminal_name) {
            if (!(this_present_terminal_name && that_present_terminal_name)) {
                return false;
            }
            if (!this.terminal_name.equals(that.terminal_name)) {
                return false;
            }
        }

        boolean this_present_provider_id = this.isSetProviderId();
        boolean that_present_provider_id = that.isSetProviderId();
        if (this_present_provider_id || that_present_provider_id) {
            if (!(this_present_provider_id && that_present_provider_id)) {
                return false;
            }
            if (!this.provider_id.equals(that.provider_id)) {
                return false;
            }
        }

        boolean this_present_provider_name = this.isSetProviderName();
        boolean that_present_provider_name = that.isSetProviderName();
        if (this_present_provider_name || that_present_provider_name) {
            if (!(this_present_provider_name && that_present_provider_name)) {
                return false;
            }
            if (!this.provider_name.equals(that.provider_name)) {
                return false;
            }
        }

        boolean this_present_currencies = this.isSetCurrencies();
        boolean that_present_currencies = that.isSetCurrencies();
        if (this_present_currencies || that_present_currencies) {
            if (!(this_present_currencies && that_present_currencies)) {
                return false;
            }
            // List equality is order-sensitive, so ["a","b"] differs from ["b","a"].
            if (!this.currencies.equals(that.currencies)) {
                return false;
            }
        }

        boolean this_present_current_term_set = this.isSetCurrentTermSet();
        boolean that_present_current_term_set = that.isSetCurrentTermSet();
        if (this_present_current_term_set || that_present_current_term_set) {
            if (!(this_present_current_term_set && that_present_current_term_set)) {
                return false;
            }
            if (!this.current_term_set.equals(that.current_term_set)) {
                return false;
            }
        }

        boolean this_present_term_set_history = this.isSetTermSetHistory();
        boolean that_present_term_set_history = that.isSetTermSetHistory();
        if (this_present_term_set_history || that_present_term_set_history) {
            if (!(this_present_term_set_history && that_present_term_set_history)) {
                return false;
            }
            // Compares the history lists element by element, using ProvisionTermSetHistory.equals.
            if (!this.term_set_history.equals(that.term_set_history)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in turn: multiply by 8191, add a presence marker (131071 when set,
        // 524287 when not), then, only when set, multiply again and add the value's hash. For
        // example, after the first field an unset terminal_id gives 1*8191+524287 = 532478, while
        // a set one gives 1*8191+131071 = 139262 before its own hash is folded in. Int arithmetic
        // wraps on overflow. Equal instances hash alike because presence follows the same rules as
        // in equals.
        int hashCode = 1;

        hashCode = hashCode * 8191 + ((isSetTerminalId()) ? 131071 : 524287);
        if (isSetTerminalId()) {
            hashCode = hashCode * 8191 + terminal_id.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetTerminalName()) ? 131071 : 524287);
        if (isSetTerminalName()) {
            hashCode = hashCode * 8191 + terminal_name.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetProviderId()) ? 131071 : 524287);
        if (isSetProviderId()) {
            hashCode = hashCode * 8191 + provider_id.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetProviderName()) ? 131071 : 524287);
        if (isSetProviderName()) {
            hashCode = hashCode * 8191 + provider_name.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetCurrencies()) ? 131071 : 524287);
        if (isSetCurrencies()) {
            hashCode = hashCode * 8191 + currencies.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetCurrentTermSet()) ? 131071 : 524287);
        if (isSetCurrentTermSet()) {
            hashCode = hashCode * 8191 + current_term_set.hashCode();
        }

        hashCode = hashCode * 8191 + ((isSetTermSetHistory()) ? 131071 : 524287);
        if (isSetTermSetHistory()) {
            hashCode = hashCode * 8191 + term_set_history.hashCode();
        }

        return hashCode;
    }

    @Override
    public int compareTo(TerminalTermSet other) {
        // Instances of different runtime classes, such as subclasses, are ordered by class name
        // before any field is read.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, presence is compared first. Boolean.compare(false, true) is
        // -1, so an instance missing a field sorts before one that has it. Values are compared
        // only when both instances have the field, and the first nonzero result decides.
        lastComparison =
                java.lang.Boolean.compare(isSetTerminalId(), other.isSetTerminalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTerminalId()) {
            // TBaseHelper.compareTo uses the value's own Comparable ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.terminal_id, other.terminal_id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetTerminalName(), other.isSetTerminalName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTerminalName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.terminal_name, other.terminal_name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetProviderId(), other.isSetProviderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProviderId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.provider_id, other.provider_id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetProviderName(), other.isSetProviderName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetProviderName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.provider_name, other.provider_name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetCurrencies(), other.isSetCurrencies());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrencies()) {
            // TBaseHelper compares lists by size first, then element by element in order.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currencies, other.currencies);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetCurrentTermSet(), other.isSetCurrentTermSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentTermSet()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.current_term_set, other.current_term_set);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                java.lang.Boolean.compare(isSetTermSetHistory(), other.isSetTermSetHistory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTermSetHistory()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.term_set_history, other.term_set_history);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All seven fields matched in both presence and value.
        return 0;
    }

    public @Nullable _Fields fieldForId(int fieldId) {
        // Returns null for unknown ids, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    public _Fields[] getFields() {
        // values() builds a new array on each call, so changes a caller makes to it do not affect
        // later calls.
        return _Fields.values();
    }

    public java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> getFieldMetaData() {
        return metaDataMap;
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // The protocol decides which scheme decodes; see scheme() at the end of the class.
        scheme(iprot).read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        scheme(oprot).write(oprot, this);
    }

    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("TerminalTermSet(");
        // first becomes false after the first field, so every later field is preceded by ", ".
        // Required fields print "null" when missing, and the optional history appears only when
        // set. An empty instance prints TerminalTermSet(terminal_id:null, terminal_name:null,
        // provider_id:null, provider_name:null, currencies:null, current_term_set:null).
        boolean first = true;

        sb.append("terminal_id:");
        if (this.terminal_id == null) {
            sb.append("null");
        } else {
            sb.append(this.terminal_id);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("terminal_name:");
        if (this.terminal_name == null) {
            sb.append("null");
        } else {
            sb.append(this.terminal_name);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("provider_id:");
        if (this.provider_id == null) {
            sb.append("null");
        } else {
            sb.append(this.provider_id);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("provider_name:");
        if (this.provider_name == null) {
            sb.append("null");
        } else {
            sb.append(this.provider_name);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("currencies:");
        if (this.currencies == null) {
            sb.append("null");
        } else {
            sb.append(this.currencies);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("current_term_set:");
        if (this.current_term_set == null) {
            sb.append("null");
        } else {
            sb.append(this.current_term_set);
        }
        first = false;
        // Inside this branch the field is non-null, so the "null" arm below does not run.
        if (isSetTermSetHistory()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("term_set_history:");
            if (this.term_set_history == null) {
                sb.append("null");
            } else {
                sb.append(this.term_set_history);
            }
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    // Throws TProtocolException for the first missing required field, checking ids 1 to 6 in
    // order, with the whole struct's toString() appended to the message. It then has the nested
    // terminal, provider and current-term-set structs validate themselves; currency strings and
    // history entries are not inspected.
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (terminal_id == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'terminal_id' was not present! Struct: " + toString());
        }
        if (terminal_name == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'terminal_name' was not present! Struct: " + toString());
        }
        if (provider_id == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'provider_id' was not present! Struct: " + toString());
        }
        if (provider_name == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'provider_name' was not present! Struct: " + toString());
        }
        if (currencies == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'currencies' was not present! Struct: " + toString());
        }
        if (current_term_set == null) {
            throw new org.apache.thrift.protocol.TProtocolException(
                    "Required field 'current_term_set' was not present! Struct: " + toString());
        }
        // check for sub-struct validity
        if (terminal_id != null) {
            // The non-null guards in this section always pass once the required-field checks above
            // have returned.
            terminal_id.validate();
        }
        if (provider_id != null) {
            provider_id.validate();
        }
        if (current_term_set != null) {
            current_term_set.validate();
        }
    }

    // Java serialization writes the struct as Thrift compact encoding in place of default field
    // serialization. write() validates first, so an incomplete struct fails with an IOException
    // that wraps the TException.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    // Restores state by reading compact-encoded Thrift from the stream; decoding and validation
    // failures surface as IOException.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            read(new org.apache.thrift.protocol.TCompactProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class TerminalTermSetStandardSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory {
        /**
         * Returns a new scheme object on every call.
         */
        public TerminalTermSetStandardScheme getScheme() {
            return new TerminalTermSetStandardScheme();
        }
    }

    private static class TerminalTermSetStandardScheme
            extends org.apache.thrift.scheme.StandardScheme<TerminalTermSet> {

        /**
         * Reads tagged fields until a STOP marker. Fields may arrive in any order. An unknown id,
         * or a known id with an unexpected wire type, is skipped rather than failing, and a
         * repeated id overwrites the earlier value. Required fields are checked only after the
         * whole struct has been consumed.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, TerminalTermSet struct)
                throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // Case labels must match the ids in the field descriptors and in _Fields.
                switch (schemeField.id) {
                    case 1: // TERMINAL_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new TerminalRef is allocated and then filled from the stream in
                            // place.
                            struct.terminal_id = new TerminalRef();
                            struct.terminal_id.read(iprot);
                            // The field is already non-null, so this call has no effect; presence
                            // comes from the assignment above.
                            struct.setTerminalIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TERMINAL_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.terminal_name = iprot.readString();
                            struct.setTerminalNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // PROVIDER_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.provider_id = new ProviderRef();
                            struct.provider_id.read(iprot);
                            struct.setProviderIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PROVIDER_NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.provider_name = iprot.readString();
                            struct.setProviderNameIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // CURRENCIES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list header gives the element count; the ArrayList is
                                // presized to it and filled with that many strings.
                                org.apache.thrift.protocol.TList currencyList = iprot.readListBegin();
                                struct.currencies = new java.util.ArrayList<java.lang.String>(currencyList.size);
                                @org.apache.thrift.annotation.Nullable java.lang.String currency;
                                for (int i = 0; i < currencyList.size; ++i) {
                                    currency = iprot.readString();
                                    struct.currencies.add(currency);
                                }
                                iprot.readListEnd();
                            }
                            struct.setCurrenciesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CURRENT_TERM_SET
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.current_term_set = new ProvisionTermSet();
                            struct.current_term_set.read(iprot);
                            struct.setCurrentTermSetIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TERM_SET_HISTORY
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // Presized from the header count; each entry is allocated and then
                                // reads its own nested struct from the stream.
                                org.apache.thrift.protocol.TList historyList = iprot.readListBegin();
                                struct.term_set_history =
                                        new java.util.ArrayList<ProvisionTermSetHistory>(historyList.size);
                                @org.apache.thrift.annotation.Nullable ProvisionTermSetHistory historyEntry;
                                for (int i = 0; i < historyList.size; ++i) {
                                    historyEntry = new ProvisionTermSetHistory();
                                    historyEntry.read(iprot);
                                    struct.term_set_history.add(historyEntry);
                                }
                                iprot.readListEnd();
                            }
                            struct.setTermSetHistoryIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unrecognised ids are consumed and dropped, so the fields that follow still
                    // line up.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // A missing required field makes the read throw here, after the instance has already
            // been partly filled.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, TerminalTermSet struct)
                throws org.apache.thrift.TException {
            // Validation runs before anything is written, so a struct missing a required field
            // writes nothing.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Fields are emitted in ascending id order, and only non-null fields get a tag.
            if (struct.terminal_id != null) {
                oprot.writeFieldBegin(TERMINAL_ID_FIELD_DESC);
                struct.terminal_id.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.terminal_name != null) {
                oprot.writeFieldBegin(TERMINAL_NAME_FIELD_DESC);
                oprot.writeString(struct.terminal_name);
                oprot.writeFieldEnd();
            }
            if (struct.provider_id != null) {
                oprot.writeFieldBegin(PROVIDER_ID_FIELD_DESC);
                struct.provider_id.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.provider_name != null) {
                oprot.writeFieldBegin(PROVIDER_NAME_FIELD_DESC);
                oprot.writeString(struct.provider_name);
                oprot.writeFieldEnd();
            }
            if (struct.currencies != null) {
                oprot.writeFieldBegin(CURRENCIES_FIELD_DESC);
                {
                    // The list header carries the element type and count, followed by each string.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRING,
                            struct.currencies.size()));
                    for (java.lang.String currency : struct.currencies) {
                        oprot.writeString(currency);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.current_term_set != null) {
                oprot.writeFieldBegin(CURRENT_TERM_SET_FIELD_DESC);
                struct.current_term_set.write(oprot);
                oprot.writeFieldEnd();
            }
            // The optional history is left out entirely when null; an empty list is still written,
            // with a zero-length header.
            if (struct.term_set_history != null) {
                if (struct.isSetTermSetHistory()) {
                    oprot.writeFieldBegin(TERM_SET_HISTORY_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(
                                org.apache.thrift.protocol.TType.STRUCT,
                                struct.term_set_history.size()));
                        for (ProvisionTermSetHistory historyEntry : struct.term_set_history) {
                            historyEntry.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the field sequence; the standard reader loops until it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TerminalTermSetTupleSchemeFactory
            implements org.apache.thrift.scheme.SchemeFactory {
        /**
         * Returns a new tuple scheme object on every call.
         */
        public TerminalTermSetTupleScheme getScheme() {
            return new TerminalTermSetTupleScheme();
        }
    }

    private static class TerminalTermSetTupleScheme
            extends org.apache.thrift.scheme.TupleScheme<TerminalTermSet> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, TerminalTermSet struct)
                throws org.apache.thrift.TException {
            // Positional encoding with no field tags. The six required fields are written in a
            // fixed order and must all be non-null: nothing is validated here, and a null one
            // raises NullPointerException.
            org.apache.thrift.protocol.TTupleProtocol oprot =
                    (org.apache.thrift.protocol.TTupleProtocol) prot;
            struct.terminal_id.write(oprot);
            oprot.writeString(struct.terminal_name);
            struct.provider_id.write(oprot);
            oprot.writeString(struct.provider_name);
            {
                // Only the element count goes before the strings; the element type is implied by
                // position, and the reader supplies it.
                oprot.writeI32(struct.currencies.size());
                for (java.lang.String currency : struct.currencies) {
                    oprot.writeString(currency);
                }
            }
            struct.current_term_set.write(oprot);
            // One presence bit per optional field, with bit 0 for term_set_history. With history
            // set, the bit set {0} is written and the count and entries follow; without it, only
            // the empty bit set is written.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetTermSetHistory()) {
                optionals.set(0);
            }
            // The width of 1 must match readBitSet(1) in the tuple reader.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetTermSetHistory()) {
                {
                    oprot.writeI32(struct.term_set_history.size());
                    for (ProvisionTermSetHistory historyEntry : struct.term_set_history) {
                        historyEntry.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, TerminalTermSet struct)
                throws org.apache.thrift.TException {
            // Reads in the order write() used: the six required fields, then the optional bit set
            // and, when flagged, the history. A change to the order in one method must be mirrored
            // in the other. validate() is not called here.
            org.apache.thrift.protocol.TTupleProtocol iprot =
                    (org.apache.thrift.protocol.TTupleProtocol) prot;
            struct.terminal_id = new TerminalRef();
            struct.terminal_id.read(iprot);
            struct.setTerminalIdIsSet(true);
            struct.terminal_name = iprot.readString();
            struct.setTerminalNameIsSet(true);
            struct.provider_id = new ProviderRef();
            struct.provider_id.read(iprot);
            struct.setProviderIdIsSet(true);
            struct.provider_name = iprot.readString();
            struct.setProviderNameIsSet(true);
            {
                org.apache.thrift.protocol.TList currencyList =
                        iprot.readListBegin(org.apache.thrift.protocol.TType.STRING);
                struct.currencies = new java.util.ArrayList<java.lang.String>(currencyList.size);
                @org.apache.thrift.annotation.Nullable java.lang.String currency;
                for (int i = 0; i < currencyList.size; ++i) {
                    currency = iprot.readString();
                    struct.currencies.add(currency);
                }
            }
            struct.setCurrenciesIsSet(true);
            struct.current_term_set = new ProvisionTermSet();
            struct.current_term_set.read(iprot);
            struct.setCurrentTermSetIsSet(true);
            // Reads the one-bit presence set that the tuple writer wrote.
            java.util.BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear, term_set_history stays null, that is, unset.
            if (incoming.get(0)) {
                {
                    org.apache.thrift.protocol.TList historyList = iprot.readListBegin(
                            org.apache.thrift.protocol.TType.STRUCT);
                    struct.term_set_history =
                            new java.util.ArrayList<ProvisionTermSetHistory>(historyList.size);
                    @org.apache.thrift.annotation.Nullable ProvisionTermSetHistory historyEntry;
                    for (int i = 0; i < historyList.size; ++i) {
                        historyEntry = new ProvisionTermSetHistory();
                        historyEntry.read(iprot);
                        struct.term_set_history.add(historyEntry);
                    }
                }
                struct.setTermSetHistoryIsSet(true);
            }
        }
    }

    // Returns a new scheme on each call: the standard one when the protocol reports StandardScheme
    // as its scheme, otherwise the tuple one. The compact protocol used by writeObject and
    // readObject goes through the standard scheme, while a tuple protocol goes through the tuple
    // scheme.
    private static <S extends org.apache.thrift.scheme.IScheme> S scheme(
            org.apache.thrift.protocol.TProtocol proto) {
        return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme())
                ? STANDARD_SCHEME_FACTORY
                : TUPLE_SCHEME_FACTORY).getScheme();
    }
}
