/*
 * Binds each string in a profile code list as the title of its row.
 */
package app.adapter;

import com.melbelix.app.R;

import app.databinding.ProfileCodeItemBinding;
import androidx.databinding.ViewDataBinding;

public final class ProfileCodeAdapter extends ad.ItemDelegate<String> {

    @Override
    public int getLayoutId() {
        return R.layout.profile_code_user_it_for_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        ProfileCodeItemBinding binding = (ProfileCodeItemBinding) viewBinding;
        String codeItem = (String) item;
        // A null binding skips the row; otherwise the string is handed to the layout's title
        // variable.
        if(binding != null){
            binding.setTitle(codeItem);
        }
    }
}
