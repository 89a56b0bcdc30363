/*
 * Rebuilds one of thirteen classes from a Parcel, chosen by the type given to the constructor:
 * values 0 through 11 each select one class, and any other value falls to the IntHolder branch.
 * Each branch gets an end position from m_2.E, then reads one int header per field until the
 * parcel's data position reaches that end. Each header is routed by its field number to an m_2
 * reader, and the result is stored in a local. After the loop the branch passes the end to m_2.p
 * and feeds the locals to the class constructor, while newArray uses the same type switch to
 * allocate typed arrays.
 */
package ads;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.m_2;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[]. Callers,
 * including the nested reads in branches 2, 4, 8 and 9, cast the result to the concrete class, and
 * ExtrasPayload's CREATOR is this class built with 11.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both methods on every call. createFromParcel and
     * newArray must map each value to the same class, or an array made for one type would not hold
     * the objects built for it.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Fields may appear in the parcel in any order, because each header is dispatched on its own.
     * A field that never appears leaves its local at the default shown (null, 0, 0L or false). A
     * field number seen twice keeps the later value, since each case simply reassigns. Headers
     * whose field number has no case go to m_2.C and the loop continues.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(type) {
            case 0: {

                // The loop bound comes from this call, made before any header is read, so the loop
                // consumes only headers before that position rather than running to the end of the
                // parcel.
                int end = m_2.E(parcel);
                String first = null;
                String second = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as an unsigned value,
                    // and that is the field number: a header of 0x00100001 selects case 1 and
                    // 0x00100002 selects case 2, whatever the upper half holds. The full header,
                    // not the field number, is what each m_2 call receives.
                    switch ((char) header) {
                        case 1:

                            first = m_2.k(parcel, header);
                            break;
                        case 2:
                            second = m_2.k(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                // Both strings stay null if fields 1 and 2 are absent, and they reach the
                // constructor in field order.
                return new StringPairParcel(first, second);
            }
            // Only field 2 is read. A header with field number 1 falls to the default branch, so
            // value stays 0 unless field 2 is present. The outer default branch reads the same
            // layout but builds IntHolder instead.
            case 1: {

                int end = m_2.E(parcel);
                int value = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:

                            value = m_2.y(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new IntParcel(value);
            }
            // Field 4 holds another ResponseInfoParcel, obtained by passing
            // ResponseInfoParcel.CREATOR to m_2.j and cast back, and it stays null when absent.
            // Field 5 is an IBinder and field 1 the int code.
            case 2: {

                int end = m_2.E(parcel);
                String first = null;
                String second = null;
                ResponseInfoParcel nested = null;
                IBinder binder = null;
                int code = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            code = m_2.y(parcel, header);
                            break;
                        case 2:
                            first = m_2.k(parcel, header);
                            break;
                        case 3:
                            second = m_2.k(parcel, header);
                            break;
                        case 4:
                            nested = (ResponseInfoParcel) m_2.j(parcel, header, ResponseInfoParcel.CREATOR);
                            break;
                        case 5:
                            binder = m_2.x(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                // The constructor order matches field numbers 1 to 5: the code, the two strings,
                // the nested response, then the binder.
                return new ResponseInfoParcel(code, first, second, nested, binder);
            }
            // The constructor takes the field 3 string first and the two ints after it, so fields
            // 1, 2 and 3 become arguments 2, 3 and 1.
            case 3: {

                int end = m_2.E(parcel);
                String name = null;
                int firstValue = 0;
                int secondValue = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            firstValue = m_2.y(parcel, header);
                            break;
                        case 2:
                            secondValue = m_2.y(parcel, header);
                            break;
                        case 3:
                            name = m_2.k(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new NamedIntRange(name, firstValue, secondValue);
            }
            // Field 3 is passed to m_2.j with AdRequestParcel.CREATOR and cast, while the other
            // four fields are plain values. Arguments reach ParcelableRequest in field order 1 to
            // 5, name first and flag last.
            case 4: {

                int end = m_2.E(parcel);
                int firstValue = 0;
                int secondValue = 0;
                boolean flag = false;
                String name = null;
                AdRequestParcel adRequest = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            name = m_2.k(parcel, header);
                            break;
                        case 2:
                            firstValue = m_2.y(parcel, header);
                            break;
                        case 3:
                            adRequest = (AdRequestParcel) m_2.j(parcel, header, AdRequestParcel.CREATOR);
                            break;
                        case 4:
                            secondValue = m_2.y(parcel, header);
                            break;
                        case 5:
                            flag = m_2.v(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new ParcelableRequest(name, firstValue, adRequest, secondValue, flag);
            }
            // Two ints come from fields 1 and 2 and are passed in that order, and either stays 0
            // if missing.
            case 5: {

                int end = m_2.E(parcel);
                int first = 0;
                int second = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            first = m_2.y(parcel, header);
                            break;
                        case 2:
                            second = m_2.y(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new IntPair(first, second);
            }
            // The only field read is number 15. Fields 1 to 14, and any other number, go to the
            // default branch, so a parcel without field 15 constructs a SingleStringParcel with
            // null.
            case 6: {

                int end = m_2.E(parcel);
                String value = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 15:

                            value = m_2.k(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new SingleStringParcel(value);
            }
            // Booleans are read from fields 2, 3 and 4. Field 1 has no case, so it goes to the
            // default branch like any unknown number. All three flags start as false.
            case 7: {

                int end = m_2.E(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagField2 = m_2.v(parcel, header);
                            break;
                        case 3:
                            flagField3 = m_2.v(parcel, header);
                            break;
                        case 4:
                            flagField4 = m_2.v(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new VideoOptionsParcel(flagField2, flagField3, flagField4);
            }
            // The largest layout has 28 fields, each with a case, and the constructor receives
            // them strictly in field order 1 to 28. A new field therefore needs a new local, a new
            // case and an argument in the matching slot. Fields 10 and 19 nest SingleStringParcel
            // and StringPairParcel through their own CREATORs, field 11 reads a platform Location
            // with Location.CREATOR, and fields 5, 15 and 22 come back as raw ArrayLists from
            // m_2.m.
            case 8: {

                int end = m_2.E(parcel);
                // The locals are not declared in field-number order; the number in each name is
                // the field it is filled from.
                int intField1 = 0;
                int intField4 = 0;
                boolean flagField6 = false;
                int intField7 = 0;
                boolean flagField8 = false;
                boolean flagField18 = false;
                int intField20 = 0;
                int intField23 = 0;
                long longField2 = 0L;
                Bundle bundleField3 = null;
                ArrayList listField5 = null;
                String stringField9 = null;
                SingleStringParcel singleString10 = null;
                Location location = null;
                String stringField12 = null;
                Bundle bundleField13 = null;
                Bundle bundleField14 = null;
                ArrayList listField15 = null;
                String stringField16 = null;
                String stringField17 = null;
                StringPairParcel stringPair19 = null;
                String stringField21 = null;
                ArrayList listField22 = null;
                String stringField24 = null;
                int intField25 = 0;
                long longField26 = 0L;
                long longField27 = 0L;
                int intField28 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            intField1 = m_2.y(parcel, header);
                            break;
                        case 2:
                            longField2 = m_2.z(parcel, header);
                            break;
                        case 3:
                            bundleField3 = m_2.e(parcel, header);
                            break;
                        case 4:
                            intField4 = m_2.y(parcel, header);
                            break;
                        case 5:
                            listField5 = m_2.m(parcel, header);
                            break;
                        case 6:
                            flagField6 = m_2.v(parcel, header);
                            break;
                        case 7:
                            intField7 = m_2.y(parcel, header);
                            break;
                        case 8:
                            flagField8 = m_2.v(parcel, header);
                            break;
                        case 9:
                            stringField9 = m_2.k(parcel, header);
                            break;
                        case 10:
                            singleString10 = (SingleStringParcel) m_2.j(parcel, header, SingleStringParcel.CREATOR);
                            break;
                        case 11:
                            location = (Location) m_2.j(parcel, header, Location.CREATOR);
                            break;
                        case 12:
                            stringField12 = m_2.k(parcel, header);
                            break;
                        case 13:
                            bundleField13 = m_2.e(parcel, header);
                            break;
                        case 14:
                            bundleField14 = m_2.e(parcel, header);
                            break;
                        case 15:
                            listField15 = m_2.m(parcel, header);
                            break;
                        case 16:
                            stringField16 = m_2.k(parcel, header);
                            break;
                        case 17:
                            stringField17 = m_2.k(parcel, header);
                            break;
                        case 18:
                            flagField18 = m_2.v(parcel, header);
                            break;
                        case 19:
                            stringPair19 = (StringPairParcel) m_2.j(parcel, header, StringPairParcel.CREATOR);
                            break;
                        case 20:
                            intField20 = m_2.y(parcel, header);
                            break;
                        case 21:
                            stringField21 = m_2.k(parcel, header);
                            break;
                        case 22:
                            listField22 = m_2.m(parcel, header);
                            break;
                        case 23:
                            intField23 = m_2.y(parcel, header);
                            break;
                        case 24:
                            stringField24 = m_2.k(parcel, header);
                            break;
                        case 25:
                            intField25 = m_2.y(parcel, header);
                            break;
                        case 26:
                            longField26 = m_2.z(parcel, header);
                            break;
                        case 27:
                            longField27 = m_2.z(parcel, header);
                            break;
                        case 28:
                            intField28 = m_2.y(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                // When their fields are absent, the Bundles from fields 3, 13 and 14 and the three
                // lists stay null, and the three longs stay 0L.
                return new AdRequestParcel(intField1, longField2, bundleField3, intField4, listField5, flagField6, intField7, flagField8, stringField9, singleString10, location, stringField12, bundleField13, bundleField14, listField15, stringField16, stringField17, flagField18, stringPair19, intField20, stringField21, listField22, intField23, stringField24, intField25, longField26, longField27, intField28);
            }
            // Field 1 shares the default label, so m_2.C handles it exactly like an unknown
            // number, and the remaining cases cover fields 2 to 17. Field 8 is an array of
            // FlagSetParcel read with FlagSetParcel.CREATOR, so a flag set can carry further
            // instances of the same class.
            case 9: {

                int end = m_2.E(parcel);
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                int intField6 = 0;
                int intField7 = 0;
                boolean flagField9 = false;
                boolean flagField10 = false;
                boolean flagField11 = false;
                boolean flagField12 = false;
                boolean flagField13 = false;
                boolean flagField14 = false;
                boolean flagField15 = false;
                boolean flagField16 = false;
                boolean flagField17 = false;
                String stringField2 = null;
                FlagSetParcel[] nestedSets = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                        default:
                            m_2.C(parcel, header);
                            break;
                        case 2:
                            stringField2 = m_2.k(parcel, header);
                            break;
                        case 3:
                            intField3 = m_2.y(parcel, header);
                            break;
                        case 4:
                            intField4 = m_2.y(parcel, header);
                            break;
                        case 5:
                            flagField5 = m_2.v(parcel, header);
                            break;
                        case 6:
                            intField6 = m_2.y(parcel, header);
                            break;
                        case 7:
                            intField7 = m_2.y(parcel, header);
                            break;
                        case 8:
                            nestedSets = (FlagSetParcel[]) m_2.n(parcel, header, FlagSetParcel.CREATOR);
                            break;
                        case 9:
                            flagField9 = m_2.v(parcel, header);
                            break;
                        case 10:
                            flagField10 = m_2.v(parcel, header);
                            break;
                        case 11:
                            flagField11 = m_2.v(parcel, header);
                            break;
                        case 12:
                            flagField12 = m_2.v(parcel, header);
                            break;
                        case 13:
                            flagField13 = m_2.v(parcel, header);
                            break;
                        case 14:
                            flagField14 = m_2.v(parcel, header);
                            break;
                        case 15:
                            flagField15 = m_2.v(parcel, header);
                            break;
                        case 16:
                            flagField16 = m_2.v(parcel, header);
                            break;
                        case 17:
                            // Without a break this case still ends the switch, because it is the
                            // last one.
                            flagField17 = m_2.v(parcel, header);
                    }

                }

                m_2.p(parcel, end);
                // Arguments follow field order 2 to 17, with the nested array in seventh place for
                // field 8. Flags 9 to 17 default to false.
                return new FlagSetParcel(stringField2, intField3, intField4, flagField5, intField6, intField7, nestedSets, flagField9, flagField10, flagField11, flagField12, flagField13, flagField14, flagField15, flagField16, flagField17);
            }
            // The constructor order is not the field order: the long from field 4 is passed before
            // the string from field 3, so the arguments are fields 1, 2, 4 and 3.
            case 10: {

                int end = m_2.E(parcel);
                long longField4 = 0L;
                String stringField3 = null;
                int intField1 = 0;
                int intField2 = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:

                            intField1 = m_2.y(parcel, header);
                            break;
                        case 2:
                            intField2 = m_2.y(parcel, header);
                            break;
                        case 3:
                            stringField3 = m_2.k(parcel, header);
                            break;
                        case 4:
                            longField4 = m_2.z(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }
                m_2.p(parcel, end);
                return new LongStringParcel(intField1, intField2, longField4, stringField3);
            }

            // Mirrors ExtrasPayload.writeToParcel: field 1 is tag, 2 timestamp, 3 request, 4
            // extras, and 5 to 8 are label, subject, body and footer. The constructor receives
            // them in that same order.
            case 11: {

                int end = m_2.E(parcel);
                String tag = null;
                ResponseInfoParcel request = null;
                Bundle extras = null;
                long timestamp = 0L;
                String label = null;
                String subject = null;
                String body = null;
                String footer = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            tag = m_2.k(parcel, header);
                            break;
                        case 2:
                            timestamp = m_2.z(parcel, header);
                            break;
                        case 3:
                            request = (ResponseInfoParcel) m_2.j(parcel, header, ResponseInfoParcel.CREATOR);
                            break;
                        case 4:
                            extras = m_2.e(parcel, header);
                            break;
                        case 5:
                            label = m_2.k(parcel, header);
                            break;
                        case 6:
                            subject = m_2.k(parcel, header);
                            break;
                        case 7:
                            body = m_2.k(parcel, header);
                            break;
                        case 8:
                            footer = m_2.k(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new ExtrasPayload(tag, timestamp, request, extras, label, subject, body, footer);
            }
            // Reached for type 12 and above and for negative types. It reads the same single int
            // from field 2 as branch 1 but builds IntHolder, so a creator made with an unlisted
            // type still parses instead of failing.
            default: {

                int end = m_2.E(parcel);
                int value = 0;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:

                            value = m_2.y(parcel, header);
                            break;
                        default:
                            m_2.C(parcel, header);
                            break;
                    }

                }

                m_2.p(parcel, end);
                return new IntHolder(value);
            }
        }
    }

    /**
     * Allocates an array of size null slots of the class that createFromParcel builds for the same
     * type, again with IntHolder as the default. A negative size throws
     * NegativeArraySizeException, as with any Java array creation.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(type) {
            case 0:
                return new StringPairParcel[size];
            case 1:
                return new IntParcel[size];
            case 2:
                return new ResponseInfoParcel[size];
            case 3:
                return new NamedIntRange[size];
            case 4:
                return new ParcelableRequest[size];
            case 5:
                return new IntPair[size];
            case 6:
                return new SingleStringParcel[size];
            case 7:
                return new VideoOptionsParcel[size];
            case 8:
                return new AdRequestParcel[size];
            case 9:
                return new FlagSetParcel[size];
            case 10:
                return new LongStringParcel[size];
            case 11:
                return new ExtrasPayload[size];
            default:
                return new IntHolder[size];
        }
    }
}
