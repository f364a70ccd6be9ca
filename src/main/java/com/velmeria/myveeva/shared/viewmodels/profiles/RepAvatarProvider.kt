/*
 * Function object that gets a rep's Drawable by reading its avatar and asking that avatar to draw
 * it.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

import android.graphics.drawable.Drawable
import com.velmeria.engage.framework.core.data.model.Person

object RepAvatarProvider : Function1<Person.Rep, Drawable> {

    override fun invoke(rep: Person.Rep): Drawable {
        return rep.avatar().drawable()
    }
}
