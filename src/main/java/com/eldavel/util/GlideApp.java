/*
 * Static entry points that forward to Glide and cast the returned request manager to
 * GlideRequests, so callers get the typed request API. The cast throws ClassCastException if Glide
 * returns some other manager type.
 */
package com.eldavel.util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideApp {

    public static GlideRequests with(Context context){
       return (GlideRequests) Glide.with(context);
    }

    public static Glide get(Context context){return Glide.get(context);}

    public static GlideRequests with(FragmentActivity activity){
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment){
        return (GlideRequests) Glide.with(fragment);
    }
}
