/*
 * Contract for any result that can return the Customer it is tied to.
 */
package com.beldevel.search.models;

import com.beldevel.customer.models.Customer;

public interface ISecondaryResult {
    Customer getCustomer();
}
