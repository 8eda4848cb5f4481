/*
 * The logged-in user as the login request returns it. UserStore saves it as JSON, and its token
 * goes with each request.
 */
package com.renrano.gb.model.domain.member;

public class UserBean {

    private String custNo;
    private String account;
    /**
     * MEMBER for an appraiser; any other value for a plain user.
     */
    private String type;
    private String token;

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
