/*
 * Spawns and animates restaurant customers. getCustomers picks a group size from level-dependent
 * weights and claims free stands through the static position flags. Each Customer then walks in
 * from x = -130 to its stand through a delayed MoveByAction and creates its OrderBoard on arrival.
 * Every frame, act() reads the order board's progress bar to step the spine animation through its
 * stages; once the customer has moved past its stand, act() hands the visible copy image to
 * MoveToActionForCustomer for the exit walk. freePosition later clears a stand from an x that is
 * 80 less than the stand x.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.MoveToActionForCustomer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.SpineReader;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

import java.util.ArrayList;
import java.util.Collections;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

@SuppressWarnings("ALL")
public class Customer extends Image
{
	/**
	 * Walk-in time plus three seconds; the walk-in action itself uses the raw constructor
	 * argument, not this field.
	 */
	public float duration;
	public Group group;
	public OrderBoard orderBoard;
	/**
	 * count makes the tutorial pause in act() run only once; animation holds the stage, 0 to 3,
	 * that act() has reached.
	 */
	int count=0,animation,id;
	public static Image hint;
	Customer customer;
	public static int  noOfCustomer;
	/**
	 * Occupancy of the four stands at x = 200, 460, 720 and 980, set by getCustomers and cleared
	 * by freePosition.
	 */
	public static boolean position1, position2 , position3 , position4; 
	public float customerPosition;
	/**
	 * Stand x minus 80; freePosition adds the 80 back to find the stand.
	 */
	public float coinPosition;
	public SpineReader spineReader;
	public Image img1,img2,img3;
	public float startY;
	static ArrayList<Boolean> decideCustomerPosition =new ArrayList<>();
	/**
	 * Texture base names; getCustomers shuffles this list and reads indexes 0 to 3, so it needs at
	 * least four entries.
	 */
	static ArrayList<String> customerName=new ArrayList<>();
	Vector2 spinepos;
	/**
	 * Copy of the bar's fill taken before this frame's actions run; the exit hand-off uses it to
	 * pick a variant.
	 */
	float progressFill;
	boolean walkingOff;
	public Customer(Group group, float x, float y, int id, int screenWidth, int screenHeight, float duration, float customerPosition, String name, float delay)
	{
		super(MyActor.getTexture(name+".png") );
		// The list is rebuilt only while stand 1 is free, from the current flag values, and is
		// then shuffled below.
		if (!Customer.position1) {
			Customer.decideCustomerPosition.clear();
			Customer.decideCustomerPosition.add(Customer.position1);
			Customer.decideCustomerPosition.add(Customer.position2);
			Customer.decideCustomerPosition.add(Customer.position3);
			Customer.decideCustomerPosition.add(Customer.position4);
		}
		// Refills the shared skeleton pool once it is drained, so skeleton numbers cycle through 1
		// to 4.
		if(MainClass.spineList.size()<=0)
		{
			if(!MainClass.spineList.contains(1))
				MainClass.spineList.add(1);
			if(!MainClass.spineList.contains(2))
				MainClass.spineList.add(2);
			if(!MainClass.spineList.contains(3))
				MainClass.spineList.add(3);
			if(!MainClass.spineList.contains(4))
				MainClass.spineList.add(4);
		}
		spineReader=new SpineReader(customerPosition+80+50,y,duration,delay);
		spineReader.actorArrayList.add(spineReader);
		// Takes the head of the pool and removes it, so live customers get distinct skeletons
		// until the pool refills; for example, pool [3, 4] yields 3 and leaves [4].
		int num=MainClass.spineList.get(0);
		MainClass.spineList.remove((MainClass.spineList.indexOf(num)));
		spineReader.loadJson("spine/"+num+"/skeleton.atlas","spine/"+num+"/skeleton.json");
		spinepos=new Vector2(125+spineReader.getwidth()/2,120+spineReader.getheight()/3);
		spineReader.scale(0.9f);
		spineReader.setTimeScale(4f);
		spineReader.setAnimation("animation1", true);
		this.duration = duration + 3f;
		this.customerPosition = customerPosition;
		this.coinPosition = customerPosition-80;
		Collections.shuffle(Customer.decideCustomerPosition);
		// Placement, staging and the walk-in happen only while fewer than four customers are
		// counted; otherwise the rest of the setup is skipped.
		if (Customer.noOfCustomer < 4)
		{
			Customer.noOfCustomer++;
			this.group = group;
			// Starts off the left edge; the walk-in below ends at customerPosition.
			this.setPosition(-130, y);
			this.setSize(screenWidth * 0.09f, screenHeight * 0.30f);
			this.setScale(1f,1f);
			this.setTouchable(Touchable.enabled);
			this.id = id;
			this.setName("customerName");
			customer = this;

			this.img1 = new Image(MyActor.getTexture(name+".png"));
			this.img2 = new Image(MyActor.getTexture(name+".png"));
			this.img3 = new Image(MyActor.getTexture(name+".png"));
			spineReader.actorArrayList.add(this);
			spineReader.actorArrayList.add(img1);
			spineReader.actorArrayList.add(img2);
			spineReader.actorArrayList.add(img3);
			img1.setPosition(this.customerPosition, y);
			img1.setSize(screenWidth * 0.09f, screenHeight * 0.30f);
			img2.setSize(screenWidth * 0.09f, screenHeight * 0.30f);
			img3.setSize(screenWidth * 0.09f, screenHeight * 0.30f);
			img2.setPosition(this.customerPosition, y);
			// img3 starts at the same off-screen point, and act() keeps it on this actor.
			img3.setPosition(-130, this.getY() );
			img1.setVisible(false);
			img2.setVisible(false);
			img3.setVisible(false);

			// GAMECODE selects the target: 1 uses the play screen's bg1Stage, and 2 uses the
			// burger screen's group. If neither matches, the actors are added nowhere.
			if(PlayScreen.playScreen != null &&  PlayScreen.playScreen.bg1Stage != null && MenuScreen.GAMECODE == 1)
			{
				PlayScreen.playScreen.bg1Stage.addActor(this);
				PlayScreen.playScreen.bg1Stage.addActor(img1);
				PlayScreen.playScreen.bg1Stage.addActor(img2);
				PlayScreen.playScreen.bg1Stage.addActor(img3);
			}
			else if(BurgerPlayScreen.burgerPlayScreen != null && MenuScreen.GAMECODE == 2)
			{
				BurgerPlayScreen.groupBasic.addActor(this);
				BurgerPlayScreen.groupBasic.addActor(img1);
				BurgerPlayScreen.groupBasic.addActor(img2);
				BurgerPlayScreen.groupBasic.addActor(img3);
			}
			
			// forever(run) fires each time img3 acts, hiding this image and all three copies.
			// Visibility set elsewhere therefore lasts only until img3's next act.
			img3.addAction(forever(run(new Runnable() {
				
				@Override
				public void run()
				{
					customer.setVisible(false);
					img1.setVisible(false);
					img2.setVisible(false);
					img3.setVisible(false);
				}
			})));
			// first-level tutorial hint
			if(Constant.LEVEL == 1 && Constant.xpCoinBox == 0 && Constant.XP == 0 && MenuScreen.GAMECODE == 1)
			{
				Image img = MyActor.getImage(PlayScreen.groupTop,"label", "add customers/h1.png", -15, -15, 450, 270, 1, 1, true, Touchable.disabled);
				img.addAction(sequence(delay(5)  ,run(new Runnable() {

					@Override
					public void run() {
						img.remove();

					}
				})));
			}

			// end() runs when the walk finishes. The board is created then, hidden, and act()
			// reveals it later.
			MoveByAction moveAction = new MoveByAction() 
			{	
				@Override
				public void end()
				{
					if(MenuScreen.GAMECODE == 1)
						orderBoard = new OrderBoard(group, -Customer.this.getWidth()*0.001f, -Customer.this.getHeight()*0.02f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, customer,"orderbord/panel.png");
					else if(MenuScreen.GAMECODE == 2)
						orderBoard = new OrderBoard(group, -Customer.this.getWidth()*0.001f, -Customer.this.getHeight()*0.02f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, customer,"orderbord/orderboard.png");
					orderBoard.setVisible(false);
					orderBoard.Ordergroup.setVisible(false);
					// Second tutorial step: the h2 hint plus a hand that moves up 15 px and back
					// down every half second.
					if((Constant.xpCoinBox <= 0 && Constant.XP <= 0) && MenuScreen.GAMECODE == 1)
					{
						hint = MyActor.getImage(PlayScreen.groupTop,"label", "add customers/h2.png", 820, 360, 450, 270, 1, 1, true, Touchable.disabled);
						PlayScreen.hand = MyActor.getImage(PlayScreen.playScreen.winStage, "label", "add customers/hand.png", 500, -10, 120, 130, 1, 1, true, Touchable.disabled);
						PlayScreen.hand.addAction(forever(sequence(delay(0.5f),Actions.moveBy(0,15),delay(0.5f),Actions.moveBy(0,-15))));
					}
				}	
			};
			moveAction.setDuration(duration);
			// The walk moves by customerPosition + 130 from x = -130, so it ends exactly at
			// customerPosition; for stand 2, -130 + 590 = 460 over 5 s.
			moveAction.setAmount(this.customerPosition+(50+80), 0);	
			this.addAction(sequence(delay(delay), moveAction));
		}
		// Baseline y; once on screen, act() pins img3 to this height.
		startY=this.getY();
	}

	@Override
	public void act(float delta)
	{
		// img3 follows this actor before the actions move it this frame.
		img3.setPosition(this.getX(), this.getY());
		if(orderBoard != null)
			if(orderBoard.progressBar != null)
				progressFill = orderBoard.progressBar.fillProgress;
		super.act(delta);

		// Past x = 0, img3's y is held at startY while its x still follows.
		if(this.getX()>0)
		img3.setPosition(this.getX(), startY);

		// Each frame queues a fresh one-second-delayed action, so the board appears a second after
		// it exists and keeps following the customer with that lag.
		if(orderBoard != null)
			orderBoard.addAction(sequence( delay(1), run(new Runnable() {
				
				@Override
				public void run()
				{
					orderBoard.Ordergroup.setPosition(Customer.this.getX() - Customer.this.getWidth(), Customer.this.getY()+10);
					orderBoard.setVisible(true);
					orderBoard.Ordergroup.setVisible(true);
					orderBoard.Ordergroup.setTouchable(Touchable.enabled);
					// Tutorial only: pauses play once and leaves only the first control touchable.
					if((Constant.LEVEL <= 1 && Constant.XPCOIN <= 0) && (Constant.xpCoinBox <= 0 & count == 0) && MenuScreen.GAMECODE == 1)
					{
						PlayScreen.isPause = true;
						count++;
						PlayScreen.playScreen.ck.setTouchable(Touchable.enabled);
						PlayScreen.plate.setTouchable(Touchable.disabled);
						PlayScreen.cofeematchin1.setTouchable(Touchable.disabled);
					}
				}
			})));
		if(orderBoard != null)
		{
			if(orderBoard.progressBar != null && img1 != null && img2 != null)
			{
				// Stages advance only from the previous one (0→1→2→3). If fillProgress jumps past the 0.4–0.7
				// band between frames, no later stage is reached.
				if(orderBoard.progressBar.fillProgress > 0.4 && orderBoard.progressBar.fillProgress < 0.7 && animation == 0)
				{
					animation = 1;
					spineReader.setAnimation("animation2",false);
				}
				if(orderBoard.progressBar.fillProgress > 0.7)
				{
					if(animation == 1)
					{
						animation = 2;
						spineReader.setAnimation("animation3",false);
					}
					// Above 0.7, the display switches from img1 to img2 every frame, independent
					// of the animation stage.
					img2.setVisible(true);
					img1.setVisible(false);
				}
				if(orderBoard.progressBar.fillProgress > 0.999 && animation == 2)
				{
					animation = 3;
					spineReader.setAnimation("animation3",true);
				}
			}
		}

		// Once moved more than 10 px past the stand, hand off to the exit walk to x = 1380, off
		// the right edge. Whichever copy is visible is used, and the other is removed. The hand-off
		// happens once: walkingOff marks it done.
		if(this.getX() > customerPosition+10 && !walkingOff)
		{
			if(img2.isVisible())
			{
				walkingOff = true;
				this.setVisible(false);
				img1.remove();

				// True when the last fill read was below 0.99, meaning the order was not
				// completed; the flag is passed on unchanged.
				boolean imgScaleFor = progressFill < 0.99;
				new MoveToActionForCustomer(Constant.GAME_WIDTH+100,img2.getY(),img2,img3,4,(int)customerPosition,imgScaleFor,spineReader.walkGroup);
			}
			else if(img1.isVisible())
			{
				walkingOff = true;
				this.setVisible(false);
				img2.remove();

				boolean imgScaleFor = progressFill < 0.99;
				new MoveToActionForCustomer(Constant.GAME_WIDTH+100,img1.getY(),img1,img3,4,(int)customerPosition,imgScaleFor,spineReader.walkGroup);
			}
		}
	}

	/**
	 * Spawns only when customerCount is 0. The group size is then drawn from groupSizes.
	 */
	public static void getCustomers(int customerCount, Group group, int levelMax)
	{
		// Weights come from repetition: with levelMax 10 the list is [1,2,2,3,3,3], so after
		// shuffling a group of 3 is drawn half the time.
		ArrayList<Integer> groupSizes = new ArrayList<Integer>();
		// Until the first level is passed on both games and no XP coins exist, groups are always
		// single customers.
		if((Constant.LEVEL > 1 && Constant.BURGERLEVEL > 1) || Constant.XPCOIN > 0 || Constant.xpCoinBox > 0)
		{
			if(levelMax<7)
			{
				groupSizes.add(1);groupSizes.add(2);groupSizes.add(2);
			}
			else if(levelMax<15)
			{
				groupSizes.add(1);groupSizes.add(2);groupSizes.add(2);groupSizes.add(3);groupSizes.add(3);groupSizes.add(3);
			}
			else if(levelMax<30)
			{
				groupSizes.add(1);groupSizes.add(2);groupSizes.add(3);groupSizes.add(3);groupSizes.add(3);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);
			}
			else if(levelMax<=40)
			{
				groupSizes.add(3);groupSizes.add(3);groupSizes.add(3);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);
				groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);groupSizes.add(4);
			}
		}
		else
			groupSizes.add(1);
		if (customerCount == 0)
		{
			// Shuffling the names gives each stand a random texture, since the stands read fixed
			// indexes 0 to 3.
			Collections.shuffle(Customer.customerName);
			Collections.shuffle(groupSizes);
			customerCount = groupSizes.get(0);
			// entry delays for the first two positions depend on the group size
			float secondDelay;
			float firstDelay;
			// Farther stands walk longer (4, 5, 6, 7 s). For customerCount = 2, slot 1 arrives at 4+4 = 8 s
			// and slot 2 at 2+5 = 7 s.
			if(customerCount == 1)
			{
				secondDelay = 0f;
				firstDelay = 1f;
			}
			else if(customerCount == 2)
			{
				firstDelay = 4f;
				secondDelay = 2f;
			}
			else
			{
				firstDelay = 7f;
				secondDelay = 5f;
			}
			// Each iteration claims the first free stand in order 1 to 4 and decrements
			// customerToCome on the active screen. Once all four stands are taken, further
			// iterations add nothing.
			for(int i=0;i<customerCount;i++)
			if(!Customer.position1)
			{
				Customer.position1 = true;
				new Customer(group, Constant.GAME_WIDTH * 0.18f, 384.47998f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 4f, 200f , Customer.customerName.get(0), firstDelay);
				if (PlayScreen.playScreen != null)
					PlayScreen.playScreen.customerToCome--;
				else if(BurgerPlayScreen.burgerPlayScreen != null)
					BurgerPlayScreen.playScreen.customerToCome--;
			
			}
		else if(!Customer.position2)
			{
				Customer.position2 = true;
				new Customer(group, Constant.GAME_WIDTH * 0.18f, 384.47998f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 5f, 460f, Customer.customerName.get(1),secondDelay);
				if (PlayScreen.playScreen != null)
					PlayScreen.playScreen.customerToCome--;
				else if(BurgerPlayScreen.burgerPlayScreen != null)
					BurgerPlayScreen.playScreen.customerToCome--;
			}
		else if(!Customer.position3)
			{
				Customer.position3 = true;
				// Stands 3 and 4 use fixed delays (1 s and 0 s) whatever the group size.
				new Customer(group, Constant.GAME_WIDTH * 0.18f, 384.47998f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 6f, 720f, Customer.customerName.get(2),1f);
				if (PlayScreen.playScreen != null)
					PlayScreen.playScreen.customerToCome--;
				else if(BurgerPlayScreen.burgerPlayScreen != null)
					BurgerPlayScreen.playScreen.customerToCome--;
			
			}
		else if(!Customer.position4)
			{
				Customer.position4 = true;
				new Customer(group, Constant.GAME_WIDTH * 0.18f, 384.47998f, 1, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 7f, 980f, Customer.customerName.get(3),0f);
				if (PlayScreen.playScreen != null)
					PlayScreen.playScreen.customerToCome--;
				else if(BurgerPlayScreen.burgerPlayScreen != null)
					BurgerPlayScreen.playScreen.customerToCome--;
			
			}
		}
	}
	/**
	 * Adds 80 so that a coinPosition maps back to its stand: 380 becomes 460 and clears stand 2.
	 * The bands are ≤200, 260–460 and 500–720, and only exactly 980 clears stand 4; values in the
	 * gaps, such as 230, clear nothing.
	 */
	public static void freePosition(int x)
	{
		x = x + 80;
		if (x <= 200)
			Customer.position1 = false;
		else if (x <= 460 && x >= 260)
			Customer.position2 = false;
		else if (x <= 720 && x >= 500)
			Customer.position3 = false;
		else if (x == 980 && x >= 800)
			Customer.position4 = false;
	}
}
