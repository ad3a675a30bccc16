/*
 * Builds a statement table for the logged-in teller from remittance records and from userexpenses
 * records. onCreate labels the screen with the name in MainActivity.user, then takes one of two
 * paths by the DatabaseHelper address. A matching address runs RemittedcashSync1 at once; any
 * other address first loads the teller's users with LoadUserTellerSync. onTaskCompleted is the
 * shared callback for these tasks and branches on the class of the first list element. A User list
 * starts RemittedcashSync and AdvancesSync, while Remittedcash, Remittedcash1 and userexpenses
 * lists become inflated rows appended to the TableLayout. Rows are only ever added, so results
 * from several tasks stack in one table in arrival order.
 */
package com.app.jab.Violet;

import Model.Remittedcash;
import Model.Remittedcash1;
import Model.User;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SoaActivity extends AppCompatActivity implements TaskCompletedObject {
    TableLayout table;
    TextView teller,cluster;
    Activity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soa);
        context=this;

        table= findViewById(R.id.table);
        teller= findViewById(R.id.teller);
        cluster= findViewById(R.id.cluster);

        // MainActivity.user must already be set when this screen opens, since it is read here
        // without a check.
        teller.setText(MainActivity.user.getFirstname()+" "+MainActivity.user.getLastname());
        cluster.setText(R.string.cluster);

        DatabaseHelper data = new DatabaseHelper();
        // A match on any one listed substring of the address is enough to take the
        // RemittedcashSync1 path, which needs no arguments.
        if(data.getAddress().contains("branch-a") || data.getAddress().contains("branch-b.operator") || data.getAddress().contains("branch-c.operator") || data.getAddress().contains("branch-d.opshort.example") || data.getAddress().contains("branch-e.opshort.example") || data.getAddress().contains("branch-f.opshort.example") || data.getAddress().contains("branch-d.operator.example") || data.getAddress().contains("branch-g.operator.example") || data.getAddress().contains("branch-h.opshort.example"))
        {
            RemittedcashSync1 remittedcashSync1= new RemittedcashSync1(this,this);
            remittedcashSync1.execute();
        }else
        {
            LoadUserTellerSync loadUserTellerSync= new LoadUserTellerSync(this,this);
            // The teller data from the current user is the only argument, and the resulting User
            // list comes back through onTaskCompleted.
            loadUserTellerSync.execute(MainActivity.user.getTellerdata());
        }
    }

    @Override
    public void onTaskCompleted(Object object) {
        // Any result that is not a List is ignored. An empty list passes this check but matches
        // none of the branches below.
        if(object instanceof  List<?> )
        {
            List of = (List)object;
            if(of.size()>0)
            {
                if(of!=null && of.get(0) instanceof User)
                {
                    List<User> users=of;
                    // Both tasks receive the same User list and report back to this activity. Each
                    // of their result lists then adds its own rows to the table.
                    RemittedcashSync remittedcashSync=new RemittedcashSync(this,this);
                    remittedcashSync.execute(users);
                    AdvancesSync advancesSync=new AdvancesSync(this,this);
                    advancesSync.execute(users);
                }
            }

            if(of.size()>0 && of.get(0) instanceof Remittedcash) {
                if (of != null && of.get(0) instanceof Remittedcash) {
                    List<Remittedcash> remittedcashes = of;
                    List<AccountRecievableDetailFX> accountRecievableDetailFX = new LinkedList<>();
                    // Reversing in place flips the received order, so a result of A, B, C is drawn
                    // as rows C, B, A.
                    Collections.reverse(remittedcashes);
                    for (Remittedcash rem : remittedcashes) {
                        // A negative short/over is made positive through its text before wrapping.
                        // For example, -150.0 becomes "-150.0", then "150.0", then 150.0. The
                        // record is changed in place, so AccountRecievableDetailFX sees the
                        // positive value.
                        if (rem.getShortover() < 0) {
                            String t = ""+ rem.getShortover();
                            double h = Double.parseDouble(t.replaceAll("-",""));
                            rem.setShortover(h);
                        }
                        AccountRecievableDetailFX accountRecievableDetailFX1 = new AccountRecievableDetailFX(rem);
                        accountRecievableDetailFX.add(accountRecievableDetailFX1);

                        LayoutInflater inflater = context.getLayoutInflater();
                        // With a null parent the attach flag has no effect and the row comes back
                        // detached. table.addView below is what attaches it.
                        View tableRow = inflater.inflate(R.layout.rowlayout, null, true);

                        TextView rowdate = tableRow.findViewById(R.id.rowdate);
                        TextView rowbalance = tableRow.findViewById(R.id.rowbalance);
                        TextView rowinterest = tableRow.findViewById(R.id.rowinterest);
                        TextView rowpayment = tableRow.findViewById(R.id.rowpayment);
                        TextView rowprincipal = tableRow.findViewById(R.id.rowprincipal);
                        TextView rowtype = tableRow.findViewById(R.id.rowtype);
                        // Column mapping: type shows the code, balance shows ototal, interest
                        // shows rpenalty and principal shows ramount.
                        rowtype.setText( accountRecievableDetailFX1.getCode());
                        rowdate.setText(accountRecievableDetailFX1.getDatecol());
                        rowbalance.setText( accountRecievableDetailFX1.getOtotalcol());
                        rowinterest.setText( accountRecievableDetailFX1.getRpenaltycol());
                        // Payment is the penalty and principal parts added as doubles and shown
                        // via string concatenation. For example, "20" and "100" display as
                        // "120.0". Either part being empty or non-numeric makes parseDouble throw.
                        rowpayment.setText( (""+(Double.parseDouble(accountRecievableDetailFX1.getPpenaltycol()) + Double.parseDouble(accountRecievableDetailFX1.getPprincipalcol()))));
                        rowprincipal.setText(accountRecievableDetailFX1.getRamountcol());
                        table.addView(tableRow);
                    }
                }
            }


            if(of.size()>0 && of.get(0) instanceof Remittedcash1)
            {
                if(of!=null && of.get(0) instanceof Remittedcash1)
                {
                    List<Remittedcash1> remittedcashes = of;
                    List<AccountRecievableDetailFX> accountRecievableDetailFX=new LinkedList<>();
                    // Remittedcash1 records get the same reverse, sign handling and row layout as
                    // Remittedcash records.
                    Collections.reverse(remittedcashes);
                    for(Remittedcash1 rem:remittedcashes){
                        if(rem.getShortover()<0)
                        {
                            String t = ""+ rem.getShortover();
                            double h = Double.parseDouble(t.replaceAll("-",""));
                            rem.setShortover(h);
                        }
                        AccountRecievableDetailFX accountRecievableDetailFX1=new AccountRecievableDetailFX(rem);
                        accountRecievableDetailFX.add(accountRecievableDetailFX1);
                        LayoutInflater inflater = context.getLayoutInflater();
                        View tableRow = inflater.inflate(R.layout.rowlayout, null, true);

                        TextView rowdate = tableRow.findViewById(R.id.rowdate);
                        TextView rowbalance = tableRow.findViewById(R.id.rowbalance);
                        TextView rowinterest = tableRow.findViewById(R.id.rowinterest);
                        TextView rowpayment = tableRow.findViewById(R.id.rowpayment);
                        TextView rowprincipal = tableRow.findViewById(R.id.rowprincipal);
                        TextView rowtype = tableRow.findViewById(R.id.rowtype);
                        rowtype.setText( accountRecievableDetailFX1.getCode());
                        rowdate.setText(accountRecievableDetailFX1.getDatecol());
                        rowbalance.setText( accountRecievableDetailFX1.getOtotalcol());
                        rowinterest.setText( accountRecievableDetailFX1.getRpenaltycol());
                        rowpayment.setText( (""+(Double.parseDouble(accountRecievableDetailFX1.getPpenaltycol()) + Double.parseDouble(accountRecievableDetailFX1.getPprincipalcol()))));
                        rowprincipal.setText(accountRecievableDetailFX1.getRamountcol());
                        table.addView(tableRow);
                    }
                }


            }

            // userexpenses rows skip the short/over step and only go through the shared row
            // layout.
            if(of.size()>0 && of.get(0) instanceof userexpenses)
            {
                if(of!=null && of.get(0) instanceof userexpenses)
                {
                    List<userexpenses> userexpenses = of;
                    List<AccountRecievableDetailFX> accountRecievableDetailFX=new LinkedList<>();
                    Collections.reverse(userexpenses);
                    for(userexpenses rem:userexpenses){
                        AccountRecievableDetailFX accountRecievableDetailFX1=new AccountRecievableDetailFX(rem);
                        accountRecievableDetailFX.add(accountRecievableDetailFX1);
                        LayoutInflater inflater = context.getLayoutInflater();
                        View tableRow = inflater.inflate(R.layout.rowlayout, null, true);

                        TextView rowdate = tableRow.findViewById(R.id.rowdate);
                        TextView rowbalance = tableRow.findViewById(R.id.rowbalance);
                        TextView rowinterest = tableRow.findViewById(R.id.rowinterest);
                        TextView rowpayment = tableRow.findViewById(R.id.rowpayment);
                        TextView rowprincipal = tableRow.findViewById(R.id.rowprincipal);
                        TextView rowtype = tableRow.findViewById(R.id.rowtype);
                        rowtype.setText( accountRecievableDetailFX1.getCode());
                        rowdate.setText(accountRecievableDetailFX1.getDatecol());
                        rowbalance.setText( accountRecievableDetailFX1.getOtotalcol());
                        rowinterest.setText( accountRecievableDetailFX1.getRpenaltycol());
                        rowpayment.setText( (""+(Double.parseDouble(accountRecievableDetailFX1.getPpenaltycol()) + Double.parseDouble(accountRecievableDetailFX1.getPprincipalcol()))));
                        rowprincipal.setText(accountRecievableDetailFX1.getRamountcol());
                        table.addView(tableRow);
                    }
                }
            }
        }



    }

    /**
     * Progress updates from the tasks are accepted but change nothing on screen.
     */
    @Override
    public void onProgressUpdate(Object... values) {

    }
}
