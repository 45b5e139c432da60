/*
 * Carries the name, email and profile of one saved result; the tests read these three fields back
 * from the value written under results/ after the save dialog is confirmed.
 */
package com.beldano.macktrilhas.models;

/**
 * A saved result, written to the Realtime Database as one value.
 */
public class User
{
    private String name;
    private String email;
    private String profile;

    public User()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getProfile()
    {
        return profile;
    }

    public void setProfile(String profile)
    {
        this.profile = profile;
    }
}
