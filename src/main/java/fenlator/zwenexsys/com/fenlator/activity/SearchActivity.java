/*
 * A search screen that inflates activity_search and builds its own FragmentInjector component,
 * which it exposes through ComponentHolder. It builds the component after super.onCreate has
 * returned, so getComponent returns null until that point.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.databinding.ActivitySearchBinding;
import fenlator.zwenexsys.com.fenlator.di.app.module.ActivityModule;
import fenlator.zwenexsys.com.fenlator.di.component.DaggerActivityComponent;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;

public class SearchActivity extends BaseActivity implements ComponentHolder{
    ActivitySearchBinding binding;
    private FragmentInjector component;
    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    /**
     * Makes a plain explicit intent with no extras.
     */
    public static Intent createIntent(Context context){
        return new Intent(context,SearchActivity.class);
    }
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_search);
    }
    public void initComponent(){
         // Joins a new ActivityModule for this activity with the application-wide component.
         component = DaggerActivityComponent.builder()
                 .activityModule(new ActivityModule(this))
                 .applicationComponent(getApplicationComponent())
                 .build();
    }
    public FragmentInjector getActivityComponent() {
        return component;
    }
}
