/*
 * Shows a vertical list of categories passed in its arguments and forwards a tapped category to
 * the host activity. onAttach requires the host to implement both
 * SubCategoryProductSelectionListener and FragmentChangedListener. onCreateView reads the list and
 * a title from the arguments, then either builds the RecyclerView adapter or shows a no-data
 * toast. The title is reported to the host on each resume, and the toast is cancelled when the
 * fragment is destroyed.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Category;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.FragmentChangedListener;
import dedc.app.com.dedc_2.shopping.adapter.SubCategoryAdapter;

import java.util.ArrayList;

public class SubCategoriesFragment extends AbstractBaseFragment {
    private SubCategoryProductSelectionListener subCategoryTypeListener;
    private FragmentChangedListener fragmentChangedListener;
    private Toast noDataToast;

    /**
     * Argument keys: the list must be stored as a Serializable ArrayList of Category, and the name
     * is optional.
     */
    public static String CATEGOREIS_LIST = "category_list";
    public static String CATEGORIE_NAME = "CATEGORIE_NAME";

    private String toolBarTitle;
    private ArrayList<Category> subCategoriesList;
    @BindView(R.id.products_rv)
    RecyclerView productsRV;


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    /**
     * Mandatory empty constructor
     */
    public SubCategoriesFragment() {
    }


    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ded_shopping_products_fragment, container, false);
        ButterKnife.bind(this, rootView);
        subCategoriesList = new ArrayList<>();

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle.
        // The unchecked cast assumes the stored value is an ArrayList of Category.
        subCategoriesList = (ArrayList<Category>) getArguments().getSerializable(CATEGOREIS_LIST);
        // Falls back to the select-products string when no name was supplied; onResume passes this
        // title to the host.
        toolBarTitle = getArguments().getString(CATEGORIE_NAME, getString(R.string.ded_str_selectproducts));
        // A missing list and an empty list both lead to the toast, and in that case the
        // RecyclerView gets no adapter.
        if (subCategoriesList != null && !subCategoriesList.isEmpty()) {
            getSubCategoriesList(subCategoriesList);
        } else {
            noDataToast = UIUtilities.createToast(getActivity(), getString(R.string.no_data));
            noDataToast.show();
        }
        return rootView;
    }

    private void getSubCategoriesList(ArrayList<Category> subCategoriesList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        productsRV.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's content, so
        // adapter changes do not force it to re-measure itself.
        productsRV.setHasFixedSize(true);
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(subCategoriesList, getActivity(), itemClickListener);
        productsRV.setAdapter(subCategoryAdapter);
    }

    /**
     * Initialised along with the fragment, so it already exists when onCreateView hands it to the
     * adapter. Taps after onDetach are dropped because the selection listener is cleared there.
     */
    SubCategoryAdapter.OnItemClickListener itemClickListener = new SubCategoryAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Category category) {
            if (subCategoryTypeListener != null) {
                subCategoryTypeListener.onSelection(category);
            }
        }
    };

    // interface used for to call from parent activity/fragment
    public interface SubCategoryProductSelectionListener {
        void onSelection(Category category);
    }

    @Override
    public void onResume() {
        super.onResume();
        // call the interface method
        if (fragmentChangedListener != null) {
            // Runs on every resume, so the host receives the title again each time this fragment
            // comes back to the front. The second argument is fixed at 7 for this fragment.
            fragmentChangedListener.onFragmentResumed(toolBarTitle, 7);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both interfaces are required, and a host missing either one fails here at attach time,
        // before any view exists.
        if (context instanceof SubCategoryProductSelectionListener) {
            subCategoryTypeListener = (SubCategoryProductSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ProductSelectionListener");
        }

        if (context instanceof FragmentChangedListener) {
            fragmentChangedListener = (FragmentChangedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentChangedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        subCategoryTypeListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast exists only when the list was empty, hence the null check; cancelling it
        // removes the message if it is still on screen.
        if (noDataToast != null) {
            noDataToast.cancel();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed name in place of Fragment's default text.
        return "SubCategoriesFragment";
    }
}
