/*
 * Lists six profile types, each with a label equal to one of the strings MainActivity's image
 * lookup switches on.
 */
package com.beldano.macktrilhas.enums;

/**
 * Profile types.
 */
public enum Profiles
{
    REALISTA("Realista"),
    INVESTIGATIVO("Investigativo"),
    ARTISTICO("Artístico"),
    SOCIAL("Social"),
    EMPREENDEDOR("Empreendedor"),
    CONVENCIONAL("Convencional");

    private String profile;

    Profiles(String profile)
    {
        this.profile = profile;
    }

    public String getProfile(){
        return profile;
    }
}
