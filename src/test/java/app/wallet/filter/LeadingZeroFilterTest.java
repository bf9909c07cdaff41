/*
 * Checks under Robolectric that an EditText with LeadingZeroFilter rejects a lone 0 typed into an
 * empty field, keeps a 0 after a non-zero digit, and refills 0 when deletions would empty it.
 */
package app.wallet.filter;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bespoke Dollars amount field: never starts with 0 and never ends up empty. */
@RunWith(RobolectricTestRunner.class)
public class LeadingZeroFilterTest {
    @Test
    public void amountFieldDropsLeadingZeroAndRefillsZeroWhenCleared() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[] {new LeadingZeroFilter()});
        Editable text = amount.getText();

        // The 0 would be the first character, so the filter drops it and the field stays empty.
        text.insert(0, "0");
        assertEquals("", text.toString());

        text.append("5");
        text.append("0");
        assertEquals("50", text.toString());

        // "50" loses its 0 to give "5"; deleting the 5 would leave nothing, so the filter puts
        // back "0".
        text.delete(1, 2);
        text.delete(0, 1);
        assertEquals("0", text.toString());
    }
}
