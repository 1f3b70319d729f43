/*
 * Holds a type group with two category ids derived from its id, built from a FragmentTypeGroup
 * that may be null.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentTypeGroup

data class TypeGroup(
        var id: Int = 0,
        var categoryId:Int = 0,
        var categoryIdEurope:Int = 0,
        var name:String = ""
)
{
    constructor(data: FragmentTypeGroup?) : this(id = 0, categoryId = 0, categoryIdEurope = 0, name = "") {
        // A null fragment or id gives -1, which matches no branch below, so both category ids stay
        // 0.
        this.id = data?.id()?.toInt() ?:-1
        // Map known type group ids to their category ids
        if(this.id ==310001|| this.id==310002){
            this.categoryIdEurope = 30002
            this.categoryId = 1
        }
        if(this.id == 310003 || this.id == 310004 || this.id == 310005 ){
            this.categoryIdEurope = 30003
            this.categoryId = 2
        }
        // For example, id 310007 gives categoryIdEurope 30004 and categoryId 3.
        if(this.id == 310008 || this.id == 310007 || this.id== 310006 || this.id== 310009 || this.id== 310010){
            this.categoryIdEurope = 30004
            this.categoryId = 3
        }
        this.name = data?.value() ?: ""
    }
}
